// Stand-in for a player request holder of the media player library.
package request;

import settings.RequestSettings;

public class Request {
    public final int kind;
    public final int flags;
    public RequestSettings settings;
    public Object listener;

    public Request(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
