// Stand-in for the media player library's log.
package mediautil;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void error(String tag, String message, Exception error) {
        Log.e(tag, message, error);
    }
}
