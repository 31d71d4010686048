// Stand-in for the RTSP media track of the media player library.
package rtsp;

import android.net.Uri;

public class MediaTrack {
    public final Uri uri;

    public MediaTrack(Uri uri) {
        this.uri = uri;
    }
}
