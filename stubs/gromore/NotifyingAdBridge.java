// Stand-in for the mediation SDK's ad bridge with show and click notices.
package gromore;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import mediation.AdEventCallback;

public class NotifyingAdBridge extends MediationBaseAdBridge {
    /** Sends the show event (1008) to mGMAd. */
    public void notifyOnShowAd() {
        AdEventCallback.send(mGMAd, 1008);
    }

    /** Sends the click event (1009) to mGMAd. */
    public void notifyOnClickAd() {
        AdEventCallback.send(mGMAd, 1009);
    }
}
