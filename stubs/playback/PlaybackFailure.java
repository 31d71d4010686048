// Stand-in for the RTSP playback exception of the media player library.
package playback;

import java.io.IOException;

public class PlaybackFailure extends IOException {
    private static final long serialVersionUID = 1L;

    public PlaybackFailure(IOException cause) {
        super(cause);
    }

    public PlaybackFailure(String message) {
        super(message);
    }

    public PlaybackFailure(String message, IOException cause) {
        super(message, cause);
    }
}
