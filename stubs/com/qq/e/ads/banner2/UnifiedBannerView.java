// Stand-in for the GDT ad SDK's banner view.
package com.qq.e.ads.banner2;

/** Only the bid data of a banner; it is not an Android view here. */
public class UnifiedBannerView {
    public int ecpm;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
