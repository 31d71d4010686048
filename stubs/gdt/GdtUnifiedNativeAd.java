// Stand-in for the GDT adapter's unified native ad.
package gdt;

import mediation.AdEventCallback;

public class GdtUnifiedNativeAd {
    public AdEventCallback eventCallback;

    /** Sends the click event (60004) to eventCallback. */
    public void notifyClicked() {
        AdEventCallback.send(eventCallback, 60004);
    }
}
