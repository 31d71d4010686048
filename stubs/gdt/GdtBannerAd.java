// Stand-in for the GDT adapter's loaded banner ad.
package gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

import mediation.AdEventCallback;

public class GdtBannerAd {
    public UnifiedBannerView view;
    public AdEventCallback eventCallback;
}
