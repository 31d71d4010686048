// Stand-in for the mediation SDK's base ad bridge.
package com.bytedance.msdk.adapter.gdt.base.proto;

import mediation.AdEventCallback;

public class MediationBaseAdBridge {
    /** Where this ad's events go; null when nobody listens. */
    public AdEventCallback mGMAd;
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
