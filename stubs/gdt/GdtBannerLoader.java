// Stand-in for the GDT adapter's banner loader.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import mediation.AdEventCallback;

public class GdtBannerLoader {
    public UnifiedBannerView bannerView;
    public GdtBannerAd bannerAd;
    public AdEventCallback loadCallback;

    /** Reports a failed load: code 60001 with a GdtAdError under 50006. */
    public static void notifyLoadFailed(GdtBannerLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            data.put(50006, new GdtAdError(adError));
            loader.loadCallback.apply(data);
        }
    }
}
