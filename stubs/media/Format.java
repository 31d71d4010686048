// Stand-in for the media player library's track format.
package media;

public class Format {
    public String language;
    public String label;
    public int roleFlags;
}
