// Stand-in for the GDT adapter's reward video ad.
package gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import mediation.AdEventCallback;

public class GdtRewardAd {
    public RewardVideoAD ad;
    /** Ad events seen by the loader's listener. */
    public AdEventCallback eventCallback;
    /** Reward events seen by the ad's own reward listener. */
    public AdEventCallback callback;
}
