// Stand-in for the splash ad provider of the ad SDK wrapper.
package splashad;

import android.widget.FrameLayout;

import app.ads.adapter.AdCallbackDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String placementId,
                      AdCallbackDispatcher callback);

    boolean isReady();
}
