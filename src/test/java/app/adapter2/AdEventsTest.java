/*
 * Calls ad-SDK listener methods directly and records what reaches the mediation side through one
 * shared callback. Each recorded event is a SparseArray: codes() reads each event's code under key
 * -99999987, and at() reads one value by event index and key. The assertions therefore check both
 * the order of the codes and the data each event carries. The last test checks the splash gate
 * against the ads config and the device build.
 */
package app.adapter2;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.util.SparseArray;
import android.widget.FrameLayout;

import app.ads.adapter.AdCallbackDispatcher;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import flc.ast.HomeActivity;

import gdt.*;
import gdt.GdtBannerLoader;

import gromore.*;

import java.util.*;

import mediation.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import splashad.SplashAdProvider;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/** Ad SDK callbacks reach the mediation layer as event codes with their data; the splash is gated. */
@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    /**
     * Every callback under test points at rec, so this list holds all events in the order they
     * were sent.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    private final AdEventCallback rec = events::add;
    private final AdError error = new AdError(5004, "没有广告");
    private final Map<String, Object> reward = Collections.singletonMap("trans_id", "t1");

    private List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        for (SparseArray<Object> e : events) {
            codes.add(e.get(-99999987));
        }
        return codes;
    }

    private Object at(int event, int key) {
        return events.get(event).get(key);
    }

    @Test
    public void loaderAndAdListenersSendEachTypesCodesAndData() {
        GdtRewardLoader reward12 = new GdtRewardLoader();
        GdtBannerLoader banner7 = new GdtBannerLoader();
        GdtInterstitialLoader interstitial10 = new GdtInterstitialLoader();
        reward12.loadCallback = banner7.loadCallback = interstitial10.loadCallback = rec;
        // Set before onADReceive, because the assertion below expects the banner ad to hold this
        // same view.
        banner7.bannerView = new UnifiedBannerView();
        new MultiAdapter(reward12, 12).onADLoad();
        new MultiAdapter(reward12, 12).onVideoCached();
        new MultiAdapter(banner7, 7).onADReceive();
        new MultiAdapter(interstitial10, 10).onVideoCached();
        new MultiAdapter(interstitial10, 10).onADReceive();
        // The reward loader sends 60000 on load and 60003 once cached, the banner sends 60008, and
        // the interstitial sends 60003 then 60008, so one code can come from different ad types.
        assertEquals(asList(60000, 60003, 60008, 60003, 60008), codes());
        // Events 0, 1, 3 and 4 carry the loader's own ad object under key 50005, and the banner's
        // event 2 carries its ad, which wraps the view set above.
        assertEquals(asList(reward12.rewardAd, reward12.rewardAd, banner7.bannerAd, banner7.bannerView, interstitial10.interstitial,
                interstitial10.interstitial), asList(at(0, 50005), at(1, 50005), at(2, 50005), banner7.bannerAd.view, at(3, 50005), at(4, 50005)));
        // Cleared so the indices in the next assertions count from zero.
        events.clear();

        GdtNativeAd native8 = new GdtNativeAd();
        GdtExpressAd express9 = new GdtExpressAd();
        GdtUnifiedNativeAd unified11 = new GdtUnifiedNativeAd();
        NotifyingAdBridge bridge14 = new NotifyingAdBridge();
        NativeAdBridge bridge = new NativeAdBridge();
        native8.eventCallback = express9.eventCallback = unified11.eventCallback = bridge14.mGMAd = bridge.mGMAd = rec;
        Object[] targets = {native8, express9, unified11, bridge14, bridge};
        int[] types = {8, 9, 11, 14, 0};
        for (int i = 0; i < types.length; i++) {
            // Each target sends one event for exposure and one for click, so this loop yields
            // events 0 to 9.
            new MultiAdapter(targets[i], types[i]).onADExposed();
            new MultiAdapter(targets[i], types[i]).onADClicked();
        }
        banner7.bannerAd.eventCallback = interstitial10.interstitial.eventCallback = reward12.rewardAd.eventCallback = rec;
        new MultiAdapter(banner7, 7).onADLeftApplication();
        new MultiAdapter(interstitial10, 10).onADClosed();
        new MultiAdapter(reward12, 12).onReward(reward);
        FullVideoAdBridge fullVideo = new FullVideoAdBridge();
        fullVideo.mGMAd = rec;
        fullVideo.rewardAmount = 10;
        fullVideo.rewardName = "金币";
        new MultiAdapter(fullVideo, 0).onReward(reward);
        // Native 8, express 9 and unified 11 each send 60009 then 60004, and both bridges send
        // 1008 then 1009. After them come 60012, 60006, 60007 and, for the full-video reward,
        // 1018.
        assertEquals(asList(60009, 60004, 60009, 60004, 60009, 60004, 1008, 1009, 1008, 1009, 60012, 60006, 60007, 1018), codes());
        // After the loop's ten events, event 12 is the reward and carries the map under 50010, and
        // event 13 carries true, the amount 10 and the name set on the bridge.
        assertEquals(asList(reward, true, 10, "金币"), asList(at(12, 50010), at(13, 8017), at(13, 8018), at(13, 8019)));
    }

    @Test
    public void videoAndLoadListenersSendEachKindsCodesAndData() {
        GdtInterstitialAd interstitial9 = new GdtInterstitialAd();
        GdtFullVideoAd fullVideo10 = new GdtFullVideoAd();
        GdtNativeAd native12 = new GdtNativeAd();
        GdtRewardAd rewardAd = new GdtRewardAd();
        GdtFullVideoAdapter adapter = new GdtFullVideoAdapter();
        GdtNativeLoader loader13 = new GdtNativeLoader();
        interstitial9.callback = fullVideo10.callback = native12.callback = rewardAd.callback = adapter.mGMAd = loader13.callback = rec;
        Object[] targets = {interstitial9, fullVideo10, native12, adapter};
        int[] kinds = {9, 10, 12, 0};
        for (int i = 0; i < kinds.length; i++) {
            AdCallbackDispatcher listener = new AdCallbackDispatcher(targets[i], kinds[i]);
            listener.onVideoStart();
            listener.onVideoError(error);
        }
        new AdCallbackDispatcher(native12, 12).onVideoClicked();
        new AdCallbackDispatcher(adapter, 0).onVideoComplete();
        new AdCallbackDispatcher(rewardAd, 0).onReward(reward);
        NativeUnifiedADData adData = new NativeUnifiedADData();
        new AdCallbackDispatcher(loader13, 13).onADLoaded(asList(adData));
        new AdCallbackDispatcher(loader13, 13).onNoAD(error);
        GdtNativeAd loaded = ((List<GdtNativeAd>) at(10, 50015)).get(0);
        // The loaded ad has its own callback, set here before its media listener reports the pause
        // as 60019.
        loaded.callback = rec;
        loaded.mediaListener.onVideoPause();
        assertEquals(asList(60018, 60010, 60018, 60010, 60018, 60010, 1021, 60004, 1026, 60007, 60000, 60001, 60019), codes());
        // Event 1 holds the error wrapped in a GdtAdError, while event 6 carries the error's code
        // and message as separate values.
        assertEquals(asList(error, 5004, "没有广告", reward, adData), asList(((GdtAdError) at(1, 50006)).error,
                at(6, 8014), at(6, 8015), at(9, 50010), loaded.adData));
    }

    /**
     * Builds a fresh adapter with client bidding on and a banner bid of 300; its results and
     * events both go to rec.
     */
    private GdtBannerAdapter banner() {
        GdtBannerAdapter adapter = new GdtBannerAdapter();
        adapter.loader = new mediation.GdtBannerLoader();
        adapter.loader.bridge = new mediation.GdtBannerLoader.Bridge();
        adapter.mGMAd = adapter.loader.bridge.callback = rec;
        adapter.loader.bridge.clientBidding = true;
        adapter.bannerView = new UnifiedBannerView();
        adapter.bannerView.ecpm = 300;
        return adapter;
    }

    @Test
    public void bannerAdapterReportsItsResultOnceWithBidDataAndPassesEvents() {
        GdtBannerAdapter bidding = banner(), failing = banner();
        AdCallbackDispatcher listener = new AdCallbackDispatcher(bidding, 0);
        // After a successful receive, the later onNoAD records nothing, so the result is reported
        // once; the click still arrives as 1009.
        listener.onADReceive();
        listener.onNoAD(error);
        listener.onADClicked();
        // A null error still yields a failure event, with -1 and a fixed message, and the receive
        // after it records nothing.
        new AdCallbackDispatcher(failing, 0).onNoAD(null);
        new AdCallbackDispatcher(failing, 0).onADReceive();
        assertEquals(asList(60000, 1009, 60001), codes());
        assertEquals(asList(300, bidding, rec, -1, "位置错误"), asList(bidding.cpm, at(0, 50005), at(0, 50007), at(2, 8014), at(2, 8015)));
    }

    @Test
    public void splashShowsOnlyWithAdsOnAndARealDeviceElseGoesToMain() {
        ADBaseSplashActivity splash = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        MultiAdapter gate = new MultiAdapter(new SplashAdProvider() {
            @Override
            public void showSplashAd(ADBaseSplashActivity a, FrameLayout box, String id, AdCallbackDispatcher callback) {
                shown.add(id);
            }

            @Override
            public boolean isReady() {
                return true;
            }
        }, 0);
        AdCallbackDispatcher toMain = new AdCallbackDispatcher(splash, 0);
        AppConfigManager config = AppConfigManager.getInstance();
        // The first call runs with the config as the singleton starts, and it must not reach the
        // provider.
        gate.showSplashAd(splash, null, "ads off", toMain);
        config.adDisabled = false;
        config.splashAdEnabled = true;
        // Ads are now on, but the default Robolectric build still keeps the provider from being
        // called.
        gate.showSplashAd(splash, null, "emulator", toMain);
        ShadowBuild.setFingerprint("vendor/phone/phone:14/release-keys");
        gate.showSplashAd(splash, null, "real device", toMain);
        // Puts the shared singleton's flags back to ads off before any assertion can fail, so no
        // ads-on state carries into later tests.
        config.adDisabled = true;
        config.splashAdEnabled = false;
        assertEquals(asList("real device"), shown);
        // Each of the two gated calls started HomeActivity once through toMain: two starts, then
        // none.
        for (int i = 0; i < 2; i++) {
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
