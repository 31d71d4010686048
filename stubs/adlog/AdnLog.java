// Stand-in for the ad network adapter's debug log.
package adlog;

import android.util.Log;

public final class AdnLog {
    private AdnLog() {
    }

    public static void log(String msg) {
        Log.d("AdnLog", msg);
    }
}
