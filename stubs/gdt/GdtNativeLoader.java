// Stand-in for the GDT adapter's native ad loader.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import mediation.AdEventCallback;

public class GdtNativeLoader {
    public AdEventCallback callback;

    /** Reports a failed load: code 60001 with a GdtAdError under 50006. */
    public static void notifyError(GdtNativeLoader loader, AdError adError) {
        if (loader.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            data.put(50006, new GdtAdError(adError));
            loader.callback.apply(data);
        }
    }
}
