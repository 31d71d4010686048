// Stand-in for the GDT adapter's interstitial ad loader.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.AdEventCallback;

public class GdtInterstitialLoader {
    public UnifiedInterstitialAD interstitialAd;
    /** Built on the first receive or cache event. */
    public GdtInterstitialAd interstitial;
    public AdEventCallback loadCallback;
}
