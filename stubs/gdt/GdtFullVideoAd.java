// Stand-in for the GDT adapter's full-screen video ad.
package gdt;

import mediation.AdEventCallback;

public class GdtFullVideoAd {
    /** Video events. */
    public AdEventCallback callback;

    /** Sends the click event (60004) to callback. */
    public void onVideoClick() {
        AdEventCallback.send(callback, 60004);
    }
}
