// Stand-in for the GDT ad adapter's debug log.
package gdtlog;

import android.util.Log;

public final class GdtLog {
    private GdtLog() {
    }

    public static void debug(String msg) {
        Log.d("GdtLog", msg);
    }
}
