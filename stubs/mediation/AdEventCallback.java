// Stand-in for the mediation layer's event bridge callback.
package mediation;

import android.util.SparseArray;

/**
 * Receives one ad event as a SparseArray: the event code under -99999987, a result class under
 * -99999985, then event data under their own keys.
 */
@FunctionalInterface
public interface AdEventCallback {
    void apply(SparseArray<Object> data);

    /** Sends a data-less event with the given code; a null callback is skipped. */
    static void send(AdEventCallback callback, int code) {
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, code);
            data.put(-99999985, Void.class);
            callback.apply(data);
        }
    }
}
