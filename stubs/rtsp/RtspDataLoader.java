// Stand-in for the RTSP message receiver of the media player library.
package rtsp;

import request.Request;

public class RtspDataLoader {
    public boolean canceled;
    public Request request;
}
