// Stand-in for the GDT adapter's native ad.
package gdt;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import mediation.AdEventCallback;

public class GdtNativeAd {
    public NativeUnifiedADData adData;
    public boolean rendered;
    public NativeADMediaListener mediaListener;
    /** Ad events (exposure, click). */
    public AdEventCallback eventCallback;
    /** Video events. */
    public AdEventCallback callback;

    /** Sends the click event (60004) to eventCallback. */
    public void notifyClicked() {
        AdEventCallback.send(eventCallback, 60004);
    }

    /** Sends the click event (60004) to callback. */
    public void onVideoClick() {
        AdEventCallback.send(callback, 60004);
    }
}
