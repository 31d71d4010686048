// Stand-in for the GDT adapter's reward video loader.
package gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import mediation.AdEventCallback;

public class GdtRewardLoader {
    public RewardVideoAD rewardVideoAd;
    /** Built on the first load or cache event. */
    public GdtRewardAd rewardAd;
    public AdEventCallback loadCallback;
}
