// Stand-in for the GDT adapter's interstitial ad.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.AdEventCallback;

public class GdtInterstitialAd {
    public UnifiedInterstitialAD ad;
    /** Ad events (exposure, click, close). */
    public AdEventCallback eventCallback;
    /** Video events. */
    public AdEventCallback callback;

    /** Sends the click event (60004) to callback. */
    public void onVideoClick() {
        AdEventCallback.send(callback, 60004);
    }
}
