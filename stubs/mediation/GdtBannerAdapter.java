// Stand-in for the mediation SDK's GDT banner adapter.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAdapter extends MediationBaseAdBridge {
    /** Set once success or failure has been reported. */
    public boolean resultSent;
    public UnifiedBannerView bannerView;
    public GdtBannerLoader loader;
    public int cpm;
    public String cpmLevel;

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
