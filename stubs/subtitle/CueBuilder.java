// Stand-in for the media player library's subtitle cue builder.
package subtitle;

/** Fields start unset: floats -Float.MAX_VALUE, ints Integer.MIN_VALUE. */
public class CueBuilder {
    private static final float DIMEN_UNSET = -Float.MAX_VALUE;
    private static final int TYPE_UNSET = Integer.MIN_VALUE;

    public CharSequence text;
    public float line = DIMEN_UNSET;
    public int lineType = TYPE_UNSET;
    public int lineAnchor = TYPE_UNSET;
    public float position = DIMEN_UNSET;
    public float size = DIMEN_UNSET;
    public float textSize = DIMEN_UNSET;
    public int textSizeType = TYPE_UNSET;
    public int verticalType = TYPE_UNSET;

    /** A text cue with the fields above; it has no bitmap and no window colour. */
    public Cue build() {
        return new Cue(text, null, null, null, line, lineType, lineAnchor, position, TYPE_UNSET,
                textSizeType, textSize, size, DIMEN_UNSET, false, 0xFF000000, verticalType, 0f);
    }
}
