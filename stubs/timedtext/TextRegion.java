// Stand-in for the timed-text decoder's region layout.
package timedtext;

/** Fields start unset: floats -Float.MAX_VALUE, ints Integer.MIN_VALUE. */
public class TextRegion {
    public float line = -Float.MAX_VALUE;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -Float.MAX_VALUE;
    public float width = -Float.MAX_VALUE;
    public float height = -Float.MAX_VALUE;
    public float textSize = -Float.MAX_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;
}
