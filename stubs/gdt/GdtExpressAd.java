// Stand-in for the GDT adapter's express ad.
package gdt;

import mediation.AdEventCallback;

public class GdtExpressAd {
    public AdEventCallback eventCallback;

    /** Sends the click event (60004) to eventCallback. */
    public void notifyClicked() {
        AdEventCallback.send(eventCallback, 60004);
    }
}
