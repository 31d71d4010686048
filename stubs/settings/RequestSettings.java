// Stand-in for the shared request settings of the media player library.
package settings;

public class RequestSettings {
    /** The one shared instance, created on first use. */
    public static RequestSettings instance;

    public int mode;
    public Object extra;

    public RequestSettings(int mode) {
        this.mode = mode;
    }
}
