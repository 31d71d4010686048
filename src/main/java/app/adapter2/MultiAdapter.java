/*
 * Routes callbacks from many unrelated interfaces through one class: ad listener events, paging
 * for a ranking list, RTSP loading and seek coordination, a composite of loadable sources, splash
 * ad gating, weather result conversion, device identifier lookup and pinch zoom. Each instance
 * holds a final int type and an untyped target, and every method casts target to the object that
 * callback acts on, with several methods switching on type to pick the cast. A method whose cast
 * does not match the target throws ClassCastException, so the type and target chosen at
 * construction decide which methods may be called. Ad events are packed into SparseArray messages
 * and handed to callbacks stored on the loader or ad objects, while the RTSP methods change the
 * shared RtspPeriod's loader wrappers, selected load infos and seek positions in place.
 */
package app.adapter2;

import adlog.AdnLog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.widget.FrameLayout;

import app.ads.adapter.AdCallbackDispatcher;
import app.ads.adapter.ValueHolder;

import audio.AudioCodecRenderer;
import audio.AudioEventDispatcher;
import audio.AudioEventTask;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;

import drmsession.DrmSessionProvider;

import extractor.ExtractorSink;
import extractor.SampleOutput;
import extractor.SeekMapInfo;

import flc.ast.activity.RankActivity;
import flc.ast.fragment.RankFragment;

import gdt.GdtAdError;
import gdt.GdtBannerAd;
import gdt.GdtBannerLoader;
import gdt.GdtExpressAd;
import gdt.GdtInterstitialAd;
import gdt.GdtInterstitialLoader;
import gdt.GdtNativeAd;
import gdt.GdtRewardAd;
import gdt.GdtRewardLoader;
import gdt.GdtUnifiedNativeAd;

import gromore.FullVideoAdBridge;
import gromore.NativeAdBridge;
import gromore.NotifyingAdBridge;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.LoadCallback;
import loader.Loadable;
import loader.TaskLoader;

import lru.LruMap;

import media.FormatDescriptor;

import messaging.ClientMessageHandler;

import playback.PlaybackFailure;
import playback.SessionEventListener;

import refresh.RefreshListener;

import retry.RetryDecision;

import rtsp.DataChannelFactory;
import rtsp.LoadInfo;
import rtsp.LoaderWrapper;
import rtsp.MediaTrack;
import rtsp.MessageChannel;
import rtsp.PeriodTask;
import rtsp.RtpLoadable;
import rtsp.RtpReader;
import rtsp.RtspClient;
import rtsp.RtspPeriod;
import rtsp.RtspSource;
import rtsp.SessionTiming;
import rtsp.TrackTiming;

import seeking.SeekPointPair;

import segment.SegmentIndexProvider;

import selection.ItemClickHandler;

import source.LoadableSource;
import source.SourceCallback;

import splashad.SplashAdProvider;

import stark.common.apis.base.Weather;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import weather.WeatherCallback;

import zoom.ZoomAttacher;

/**
 * Type values checked in the switches map to target classes: 7 is a GdtBannerLoader, 8 a
 * GdtNativeAd, 9 a GdtExpressAd, 10 a GdtInterstitialLoader, 11 a GdtUnifiedNativeAd, 12 a
 * GdtRewardLoader, 13 a RankActivity and 14 a NotifyingAdBridge; default branches assume the other
 * class named in each method.
 */
public final class MultiAdapter implements LoadableSource, SessionEventListener, ExtractorSink,
        LoadCallback, SourceCallback,
        RefreshListener, UnifiedBannerADListener,
        NativeADEventListener, UnifiedInterstitialADListener,
        RewardVideoADListener, ItemClickHandler,
        ADRewardListener, SegmentIndexProvider,
        WeatherCallback, SplashAdProvider {

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    public static volatile MultiAdapter instance;
    /**
     * Selects the branch in every method that switches on type, so it must agree with the class of
     * target.
     */
    public final int type;
    /**
     * Public and reassignable; methods cast it without checking, so replacing it with another
     * class breaks the methods that expect the old one.
     */
    public Object target;

    /**
     * The boolean argument changes nothing and target is left null, so it has to be assigned
     * before any method that casts it is called.
     */
    public MultiAdapter(int type, boolean flag) {
        this.type = type;
    }

    public MultiAdapter(int type) {
        this.type = type;
        // Type 21 gets a CopyOnWriteArrayList, which getItemsAt can return as its List; every
        // other type gets an LruMap built with the arguments 5, 1.0F and false.
        switch (type) {
            case 21:
                this.target = new CopyOnWriteArrayList<>();
                break;
            default:
                this.target = new LruMap(5, 1.0F, false);
                break;
        }
    }

    public MultiAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from each building an instance.
     */
    public static MultiAdapter getInstance() {
        if (instance == null) {
            synchronized (MultiAdapter.class) {
                if (instance == null) {
                    // maxMemory is in bytes, so a 256 MiB heap gives 268435456 / 8 = 33554432 as
                    // the cache size handed to MemoryCache; the shared instance is built with type
                    // 0.
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
                    instance = new MultiAdapter(new MemoryCache(cacheSize), 0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onADLoad() {
        AdnLog.log("adn onADLoad");
        // The reward ad wrapper is created only once, on the first callback that finds it null,
        // and only while a load callback is set; later calls reuse the same wrapper.
        GdtRewardLoader rewardLoader = (GdtRewardLoader) target;
        if (rewardLoader.loadCallback != null) {
            if (rewardLoader.rewardAd == null) {
                RewardVideoAD rewardVideoAd = rewardLoader.rewardVideoAd;
                GdtRewardAd rewardAd = new GdtRewardAd();
                rewardAd.ad = rewardVideoAd;
                rewardLoader.rewardAd = rewardAd;
            }
            // Load result messages carry a code under key -99999987, null under -99999985 and the
            // ad object under 50005, whereas event messages put Void.class under -99999985.
            SparseArray<Object> otherData = new SparseArray<>();
            otherData.put(-99999987, 60000);
            otherData.put(-99999985, null);
            otherData.put(50005, rewardLoader.rewardAd);
            rewardLoader.loadCallback.apply(otherData);
        }
    }

    @Override
    public void onADExposure() {
        // Type 7 reads the banner ad from a GdtBannerLoader; any other type assumes a
        // GdtInterstitialLoader.
        switch (type) {
            case 7: {
                AdnLog.log("onADExposure ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) target).bannerAd;
                // Nothing is sent before the ad wrapper exists or while no event callback is
                // attached to it, so early events are dropped.
                if (bannerAd != null && bannerAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60009);
                    otherData.put(-99999985, Void.class);
                    bannerAd.eventCallback.apply(otherData);
                }
                break;
            }
            default: {
                AdnLog.log("onADExposure");
                GdtInterstitialAd interstitial = ((GdtInterstitialLoader) target).interstitial;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60009);
                    otherData.put(-99999985, Void.class);
                    interstitial.eventCallback.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onADReceive() {
        switch (type) {
            case 7: {
                AdnLog.log("onADReceive");
                // Unlike the interstitial branch, a new GdtBannerAd replaces the previous one on
                // every receive that finds a banner view; with no view, whatever bannerAd already
                // held, possibly null, is sent.
                GdtBannerLoader bannerLoader = (GdtBannerLoader) target;
                if (bannerLoader.loadCallback != null) {
                    UnifiedBannerView bannerView = bannerLoader.bannerView;
                    if (bannerView != null) {
                        GdtBannerAd bannerAd = new GdtBannerAd();
                        bannerAd.view = bannerView;
                        bannerLoader.bannerAd = bannerAd;
                    }
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60008);
                    otherData.put(-99999985, null);
                    otherData.put(50005, bannerLoader.bannerAd);
                    bannerLoader.loadCallback.apply(otherData);
                }
                break;
            }
            default: {
                AdnLog.log("adn onADReceive");
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) target;
                if (interstitialLoader.loadCallback != null) {
                    // The interstitial wrapper is built once and reused on later receives or video
                    // cache callbacks.
                    if (interstitialLoader.interstitial == null) {
                        UnifiedInterstitialAD interstitialAd = interstitialLoader.interstitialAd;
                        GdtInterstitialAd interstitial = new GdtInterstitialAd();
                        interstitial.ad = interstitialAd;
                        interstitialLoader.interstitial = interstitial;
                    }
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60008);
                    otherData.put(-99999985, null);
                    otherData.put(50005, interstitialLoader.interstitial);
                    interstitialLoader.loadCallback.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onADClosed() {
        switch (type) {
            case 7: {
                AdnLog.log("onADClosed ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) target).bannerAd;
                if (bannerAd != null && bannerAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60006);
                    otherData.put(-99999985, Void.class);
                    bannerAd.eventCallback.apply(otherData);
                }
                break;
            }
            default: {
                AdnLog.log("onADClose");
                GdtInterstitialAd interstitial = ((GdtInterstitialLoader) target).interstitial;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60006);
                    otherData.put(-99999985, Void.class);
                    interstitial.eventCallback.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onADExposed() {
        // Types 8, 9 and 11 send a message to the ad's own event callback, type 14 asks the bridge
        // to notify, and any other type treats target as a NativeAdBridge and sends code 1008 to
        // its mGMAd.
        switch (type) {
            case 8: {
                AdnLog.log("onADExposed");
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60009);
                    otherData.put(-99999985, Void.class);
                    nativeAd.eventCallback.apply(otherData);
                }
                break;
            }
            case 9: {
                AdnLog.log("onADExposed");
                GdtExpressAd expressAd = (GdtExpressAd) target;
                if (expressAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60009);
                    otherData.put(-99999985, Void.class);
                    expressAd.eventCallback.apply(otherData);
                }
                break;
            }
            case 11: {
                AdnLog.log("onADExposed");
                GdtUnifiedNativeAd unifiedNativeAd = (GdtUnifiedNativeAd) target;
                if (unifiedNativeAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60009);
                    otherData.put(-99999985, Void.class);
                    unifiedNativeAd.eventCallback.apply(otherData);
                }
                break;
            }
            case 14:
                ((NotifyingAdBridge) target).notifyOnShowAd();
                break;
            default: {
                // The callback is reached through the MediationBaseAdBridge field mGMAd; when it
                // is null the exposure is not reported.
                MediationBaseAdBridge bridge = (NativeAdBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 1008);
                    otherData.put(-99999985, Void.class);
                    bridge.mGMAd.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoComplete() {
        AdnLog.log("adn onVideoComplete");
        // Reward video events read the rewardAd built by onADLoad or onVideoCached; before either
        // has run, rewardAd is null and the event is dropped.
        GdtRewardAd rewardAd = ((GdtRewardLoader) target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray<Object> otherData = new SparseArray<>();
            otherData.put(-99999987, 60005);
            otherData.put(-99999985, Void.class);
            rewardAd.eventCallback.apply(otherData);
        }
    }

    @Override
    public void onADClicked() {
        // Types 8, 9, 11 and 14 hand the click to a notify method on target, types 7 and 10 build
        // a message themselves, and any other type sends code 1009 through a NativeAdBridge.
        switch (type) {
            case 7: {
                AdnLog.log("onADClicked ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) target).bannerAd;
                if (bannerAd != null && bannerAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60004);
                    otherData.put(-99999985, Void.class);
                    bannerAd.eventCallback.apply(otherData);
                }
                break;
            }
            case 8:
                AdnLog.log("onADClicked");
                ((GdtNativeAd) target).notifyClicked();
                break;
            case 9:
                AdnLog.log("onADClicked");
                ((GdtExpressAd) target).notifyClicked();
                break;
            case 10: {
                AdnLog.log("onADClicked");
                GdtInterstitialAd interstitial = ((GdtInterstitialLoader) target).interstitial;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60004);
                    otherData.put(-99999985, Void.class);
                    interstitial.eventCallback.apply(otherData);
                }
                break;
            }
            case 11:
                AdnLog.log("onADClicked");
                ((GdtUnifiedNativeAd) target).notifyClicked();
                break;
            case 14:
                ((NotifyingAdBridge) target).notifyOnClickAd();
                break;
            default: {
                MediationBaseAdBridge bridge = (NativeAdBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 1009);
                    otherData.put(-99999985, Void.class);
                    bridge.mGMAd.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onError(AdError adError) {
        AdnLog.log("adnOnError adError = " + adError);
        // A reward load failure goes to the load callback rather than an ad's event callback,
        // carrying the SDK error wrapped in GdtAdError under key 50006.
        GdtRewardLoader rewardLoader = (GdtRewardLoader) target;
        if (rewardLoader.loadCallback != null) {
            SparseArray<Object> otherData = new SparseArray<>();
            otherData.put(-99999987, 60001);
            otherData.put(-99999985, null);
            otherData.put(50006, new GdtAdError(adError));
            rewardLoader.loadCallback.apply(otherData);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Type 7 hands banner failures to the loader's static helper; any other type reports them
        // to the interstitial loader's callback with the same message shape as onError.
        switch (type) {
            case 7:
                AdnLog.log("onNoAD adError = " + adError);
                GdtBannerLoader.notifyLoadFailed((GdtBannerLoader) target, adError);
                break;
            default: {
                AdnLog.log("adnOnError adError = " + adError);
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) target;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60001);
                    otherData.put(-99999985, null);
                    otherData.put(50006, new GdtAdError(adError));
                    interstitialLoader.loadCallback.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> data) {
        // Type 12 forwards the reward map under key 50010; any other type treats target as a
        // FullVideoAdBridge and reports code 1018 with true, the bridge's reward amount and its
        // reward name under keys 8017, 8018 and 8019, ignoring the map.
        switch (type) {
            case 12: {
                AdnLog.log("adn onReward map = " + data);
                GdtRewardAd rewardAd = ((GdtRewardLoader) target).rewardAd;
                if (rewardAd != null && rewardAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60007);
                    otherData.put(-99999985, Void.class);
                    otherData.put(50010, data);
                    rewardAd.eventCallback.apply(otherData);
                }
                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                MediationBaseAdBridge bridge = (FullVideoAdBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 1018);
                    otherData.put(-99999985, Void.class);
                    otherData.put(8017, true);
                    otherData.put(8018, bridge.getRewardAmount());
                    otherData.put(8019, bridge.getRewardName());
                    bridge.mGMAd.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Advances the page by one before loading, so loadData and loadMovieData read the new
        // page; type 13 works on a RankActivity and any other type on a RankFragment.
        switch (type) {
            case 13: {
                RankActivity rankActivity = (RankActivity) target;
                RankActivity.setPage(rankActivity, RankActivity.getPage(rankActivity) + 1);
                RankActivity.loadData(rankActivity);
                // Ends the load-more animation at once, passing the host's refresh time, without
                // waiting for the load just started.
                rankActivity.mDataBinding.refreshMovieItem.finishLoadMore(RankActivity.getRefreshTime(rankActivity));
                break;
            }
            default: {
                RankFragment rankFragment = (RankFragment) target;
                RankFragment.setPage(rankFragment, RankFragment.getPage(rankFragment) + 1);
                RankFragment.loadMovieData(rankFragment);
                rankFragment.mDataBinding.refreshMovieItem.finishLoadMore(RankFragment.getRefreshTime(rankFragment));
                break;
            }
        }
    }


    @Override
    public void onRefreshData() {
        // Refresh resets the page to 1 so the list is reloaded from its first page.
        switch (type) {
            case 13: {
                RankActivity rankActivity = (RankActivity) target;
                RankActivity.setPage(rankActivity, 1);
                RankActivity.loadData(rankActivity);
                rankActivity.mDataBinding.refreshMovieItem.finishRefresh(RankActivity.getRefreshTime(rankActivity));
                break;
            }
            default: {
                RankFragment rankFragment = (RankFragment) target;
                RankFragment.setPage(rankFragment, 1);
                RankFragment.loadMovieData(rankFragment);
                rankFragment.mDataBinding.refreshMovieItem.finishRefresh(RankFragment.getRefreshTime(rankFragment));
                break;
            }
        }
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        RtpLoadable rtpLoadable = (RtpLoadable) loadable;
        RtspPeriod period = (RtspPeriod) target;
        // A nonzero minimum buffered position makes the method cancel only the wrapper whose
        // loadable just finished, the first match in the list, and return without touching the
        // transport.
        if (period.getMinBufferedPositionUs() != 0L) {
            for (int i = 0; i < period.loaderWrappers.size(); i++) {
                LoaderWrapper wrapper = period.loaderWrappers.get(i);
                if (wrapper.loadInfo.loadable == rtpLoadable) {
                    wrapper.cancelLoad();
                    return;
                }
            }
        } else if (!period.transportSwitched) {
            RtspClient client = period.client;
            try {
                // The old connection is closed before a new message channel is opened on a fresh
                // socket; keep-alive monitor, session flag and session id are cleared so the
                // session starts again on the new connection.
                client.close();
                (client.messageChannel = new MessageChannel(new ClientMessageHandler(client))).open(client.openSocket(client.uri));
                client.keepAliveMonitor = null;
                client.sessionStarted = false;
                client.sessionId = null;
            } catch (IOException e) {
                ((RtspPeriod) client.sessionListener.period).playbackError = new PlaybackFailure(e);
            }
            // Without a fallback factory only a playback error is recorded and the existing
            // wrappers keep running.
            DataChannelFactory fallbackFactory = period.dataChannelFactory.createFallbackFactory();
            if (fallbackFactory == null) {
                period.playbackError = new PlaybackFailure("No fallback data channel factory for TCP retry");
            } else {
                // Canceled wrappers are carried over unchanged; each live one is replaced by a new
                // wrapper on the same track and index using the fallback factory and starts
                // loading at once, and a selected old load info maps to the new wrapper's load
                // info.
                ArrayList<LoaderWrapper> newWrappers = new ArrayList<>(period.loaderWrappers.size());
                ArrayList<LoadInfo> newSelectedLoadInfos = new ArrayList<>(period.selectedLoadInfos.size());
                for (int i = 0; i < period.loaderWrappers.size(); i++) {
                    LoaderWrapper wrapper = period.loaderWrappers.get(i);
                    if (wrapper.canceled) {
                        newWrappers.add(wrapper);
                    } else {
                        LoadInfo oldLoadInfo = wrapper.loadInfo;
                        LoaderWrapper newWrapper = new LoaderWrapper(period, oldLoadInfo.track, i, fallbackFactory);
                        newWrappers.add(newWrapper);
                        LoadInfo newLoadInfo = newWrapper.loadInfo;
                        newWrapper.loader.startLoading(newLoadInfo.loadable, period.internalListener, 0);
                        if (period.selectedLoadInfos.contains(oldLoadInfo)) {
                            newSelectedLoadInfos.add(newLoadInfo);
                        }
                    }
                }
                // The old list is copied before clearing so its wrappers can still be cancelled
                // after the new ones are in place; the new loads start first, then every old
                // wrapper is cancelled.
                ImmutableList<LoaderWrapper> oldWrappers = ImmutableList.copyOf(period.loaderWrappers);
                period.loaderWrappers.clear();
                period.loaderWrappers.addAll(newWrappers);
                period.selectedLoadInfos.clear();
                period.selectedLoadInfos.addAll(newSelectedLoadInfos);
                for (int i = 0; i < oldWrappers.size(); i++) {
                    oldWrappers.get(i).cancelLoad();
                }
            }
            period.transportSwitched = true;
        }
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity adBaseSplashActivity, FrameLayout frameLayout,
                             String str, AdCallbackDispatcher adCallbackDispatcher) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The splash ad is shown only when ads are not disabled for this activity, splash ads are
        // enabled and the device check passes. Otherwise goToMain is called so the caller does
        // not wait for an ad.
        if (!config.isAdDisabled(adBaseSplashActivity) && config.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) target).showSplashAd(adBaseSplashActivity, frameLayout, str, adCallbackDispatcher);
        } else {
            adCallbackDispatcher.goToMain();
        }
    }

    /**
     * Readiness comes only from the target splash provider; the gating in showSplashAd is not
     * applied here.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdProvider) target).isReady();
    }

    /**
     * The item argument is ignored; position pos is passed with 0 to the host
     * PictureSelectActivity, so the fragment must be attached, since getActivity returns null
     * otherwise.
     */
    @Override
    public void previewMedia(int pos, Object item) {
        ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).goPreview(0, pos);
    }

    /**
     * StkWeather is converted to Weather by a Gson round trip to JSON, so only fields whose JSON
     * names match carry over; null data yields a null weather with success and msg passed through.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        StkWeather stkWeather = (StkWeather) data;
        Weather weather = null;
        if (stkWeather != null) {
            weather = GsonUtils.fromJson(GsonUtils.toJson(stkWeather), Weather.class);
        }

        // With a null target the result is dropped silently.
        IReqRetCallback iReqRetCallback = (WeatherCallback) target;
        if (iReqRetCallback != null) {
            iReqRetCallback.onResult(success, msg, weather);
        }
    }

    public void onDataReady(FormatDescriptor format) {

    }

    public DrmSessionProvider getDrmSessionManager() {
        return (DrmSessionProvider) target;
    }

    public UUID getUuid() {
        return C.COMMON_PSSH_UUID;
    }

    public void onDrmKeysLoaded(FormatDescriptor format) {

    }

    /**
     * The error is always logged, but it reaches listeners only when the renderer's event
     * dispatcher has a handler; the task posted with kind 1 runs later on that handler's thread.
     */
    public void reportAudioSinkError(Exception audioSinkError) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        AudioEventDispatcher eventDispatcher = ((AudioCodecRenderer) target).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, audioSinkError, 1));
        }
    }

    public void onPreparationFailed(IOException cause, String message) {
        // The message is always kept; cause is chained only when it is not null.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((RtspPeriod) target).preparationError = error;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    public int getStreamCount() {
        return 1;
    }

    /**
     * The second argument is ignored and track indexes loaderWrappers directly, so a track index
     * with no wrapper throws IndexOutOfBoundsException.
     */
    @Override
    public SampleOutput track(int track, int unused) {
        LoaderWrapper wrapper = ((RtspPeriod) target).loaderWrappers.get(track);
        return wrapper.sampleQueue;
    }

    @Override
    public int getTrackCount() {
        return 1;
    }

    @Override
    public void seekMap(SeekMapInfo seekMap) {

    }

    /**
     * Returns the same SeekPointPair whatever position is asked for.
     */
    @Override
    public SeekPointPair getSeekPoints(long positionUs) {
        return (SeekPointPair) target;
    }

    /**
     * Returns the target list as it stands whatever the time; with type 21 that is the
     * CopyOnWriteArrayList built in the constructor.
     */
    @Override
    public List getItemsAt(long timeUs) {
        return (List) target;
    }

    @Override
    public long getBufferedPositionUs() {
        return 0L;
    }

    /**
     * Takes the minimum over the sources in the target array, skipping any that report
     * Long.MIN_VALUE; sources at 5000, Long.MIN_VALUE and 3000 give 3000, and an empty array or
     * all sources at Long.MIN_VALUE gives Long.MIN_VALUE.
     */
    @Override
    public long getBufferedPositionUsNow() {
        long minValue = Long.MAX_VALUE;
        for (LoadableSource p : (LoadableSource[]) target) {
            long bufferedPositionsUs = p.getBufferedPositionUsNow();
            if (bufferedPositionsUs != Long.MIN_VALUE) {
                minValue = Math.min(minValue, bufferedPositionsUs);
            }
        }
        return minValue == Long.MAX_VALUE ? Long.MIN_VALUE : minValue;
    }

    /**
     * Same rule as getBufferedPositionUsNow, applied to each source's minimum buffered position.
     */
    @Override
    public long getMinBufferedPositionUs() {
        long minValue = Long.MAX_VALUE;
        for (LoadableSource p : (LoadableSource[]) target) {
            long bufferedPositionsUs = p.getMinBufferedPositionUs();
            if (bufferedPositionsUs != Long.MIN_VALUE) {
                minValue = Math.min(minValue, bufferedPositionsUs);
            }
        }
        return minValue == Long.MAX_VALUE ? Long.MIN_VALUE : minValue;
    }

    /**
     * Repeats passes until no source makes progress or all sources report Long.MIN_VALUE; it
     * returns true if any pass made progress.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        while (true) {
            long bufferedUs = getBufferedPositionUsNow();
            if (bufferedUs == Long.MIN_VALUE) {
                break;
            }
            boolean progressThisIteration = false;
            for (LoadableSource p : (LoadableSource[]) target) {
                long rendererBufferedUs = p.getBufferedPositionUsNow();
                // Only the sources at the overall minimum, or behind positionUs, are asked to
                // load: with sources at 2000 and 5000 and positionUs 3000, only the first loads,
                // because 5000 is neither the minimum nor at or below 3000.
                if (rendererBufferedUs == bufferedUs || (rendererBufferedUs != Long.MIN_VALUE && rendererBufferedUs <= positionUs)) {
                    progressThisIteration |= p.continueLoading(positionUs);
                }
            }
            if (!progressThisIteration) {
                break;
            }
            madeProgress = true;
        }
        return madeProgress;
    }

    @Override
    public boolean isLoading() {
        // True as soon as one source is loading; an empty array gives false.
        for (LoadableSource p : (LoadableSource[]) target) {
            if (p.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void endTracks() {
        RtspPeriod period = (RtspPeriod) target;
        // The work is posted rather than run here, so it executes later on the period handler's
        // thread; kind 0 here, kind 1 in scheduleUpdate.
        period.handler.post(new PeriodTask(period, 0));
    }

    @Override
    public void scheduleUpdate() {
        RtspPeriod period = (RtspPeriod) target;
        period.handler.post(new PeriodTask(period, 1));
    }

    @Override
    public long adjustSeekPositionUs(long positionUs, long unused) {
        return 1L;
    }

    @Override
    public long readDiscontinuity(long unused) {
        return 1L;
    }

    @Override
    public int skipData(long unused) {
        return -1;
    }

    @Override
    public void seekToPositionUs(long positionUs) {
        // Each source is seeked in array order, with no check of the result.
        for (LoadableSource p : (LoadableSource[]) target) {
            p.seekToPositionUs(positionUs);
        }
    }

    public void updatePlaylist(SessionTiming timing, ImmutableList<MediaTrack> tracks) {
        RtspPeriod period = (RtspPeriod) target;
        // One wrapper per track is appended to any existing ones, indexed by its place in tracks,
        // and starts loading at once with the period's normal data channel factory.
        for (int i = 0; i < tracks.size(); i++) {
            MediaTrack track = tracks.get(i);
            LoaderWrapper wrapper = new LoaderWrapper(period, track, i, period.dataChannelFactory);
            period.loaderWrappers.add(wrapper);
            LoadInfo loadInfo = wrapper.loadInfo;
            wrapper.loader.startLoading(loadInfo.loadable, period.internalListener, 0);
        }
        ValueHolder holder = period.timelineHolder;
        long startTimeMs = timing.startTimeMs;
        long stopTimeMs = timing.stopTimeMs;
        // Duration is the session range converted to microseconds: start 0 and stop 60000 ms give
        // 60000000 us.
        long durationUs = Util.msToUs(stopTimeMs - startTimeMs);
        RtspSource source = (RtspSource) holder.value;
        source.durationUs = durationUs;
        // A stop time of C.TIME_UNSET marks the source live and not seekable; any other stop time
        // makes it seekable and not live.
        source.seekable = stopTimeMs != C.TIME_UNSET;
        source.live = stopTimeMs == C.TIME_UNSET;
        // Clearing the placeholder flag before refreshTimeline lets the refreshed timeline carry
        // the real duration and flags.
        source.placeholder = false;
        source.refreshTimeline();
    }

    public void updateMediaItems(long startPositionUs, ImmutableList<TrackTiming> trackTimings) {
        RtspPeriod period = (RtspPeriod) target;
        ArrayList<String> paths = new ArrayList<>(trackTimings.size());
        for (int i = 0; i < trackTimings.size(); i++) {
            String path = trackTimings.get(i).uri.getPath();
            // Throws NullPointerException if any returned track URI has no path.
            Objects.requireNonNull(path);
            paths.add(path);
        }
        // A selected track whose path is missing from the response makes the whole source
        // unseekable and cancels any pending seek.
        for (int i = 0; i < period.selectedLoadInfos.size(); i++) {
            String path = period.selectedLoadInfos.get(i).loadable.track.uri.getPath();
            if (!paths.contains(path)) {
                ValueHolder holder = period.timelineHolder;
                RtspSource source = (RtspSource) holder.value;
                source.seekable = false;
                source.refreshTimeline();
                // All three seek positions go back to C.TIME_UNSET. Clearing them makes
                // isSeekPending() and the retry check below see no seek.
                if (period.isSeekPending()) {
                    period.seekCancelled = true;
                    period.requestedSeekPositionUs = C.TIME_UNSET;
                    period.pendingSeekPositionUs = C.TIME_UNSET;
                    period.pendingSeekPositionUsForRetry = C.TIME_UNSET;
                }
            }
        }
        for (int i = 0; i < trackTimings.size(); i++) {
            TrackTiming timing = trackTimings.get(i);
            Uri uri = timing.uri;
            RtpLoadable loadable = null;
            // The first non-canceled wrapper with an equal URI is taken; this matching compares
            // the whole URI, while the check above compares paths only.
            for (int j = 0; j < period.loaderWrappers.size(); j++) {
                if (!period.loaderWrappers.get(j).canceled) {
                    LoadInfo loadInfo = period.loaderWrappers.get(j).loadInfo;
                    if (loadInfo.loadable.track.uri.equals(uri)) {
                        loadable = loadInfo.loadable;
                        break;
                    }
                }
            }
            if (loadable != null) {
                long rtpTimestamp = timing.rtpTimestamp;
                if (rtpTimestamp != C.TIME_UNSET) {
                    RtpReader reader = loadable.reader;
                    // The first RTP timestamp and sequence number are set only before the reader
                    // has started, so values from a later response never overwrite those already
                    // in use.
                    if (!reader.started) {
                        loadable.reader.firstRtpTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.sequenceNumber;
                RtpReader reader = loadable.reader;
                if (!reader.started) {
                    loadable.reader.firstSequenceNumber = sequenceNumber;
                }
                // Only when the seek answered is the latest one requested does the loadable get
                // the new start position and its RTP timestamp.
                if (period.isSeekPending()) {
                    if (period.requestedSeekPositionUs == period.pendingSeekPositionUs) {
                        loadable.startPositionUs = startPositionUs;
                        loadable.startRtpTimestamp = timing.rtpTimestamp;
                    }
                }
            }
        }
        // With no seek pending, a seek saved for retry is started now and its slot cleared, so it
        // runs once.
        if (!period.isSeekPending()) {
            long retryPositionUs = period.pendingSeekPositionUsForRetry;
            if (retryPositionUs != C.TIME_UNSET) {
                period.seekToUs(retryPositionUs);
                period.pendingSeekPositionUsForRetry = C.TIME_UNSET;
            }
            return;
        }
        long requestedUs = period.requestedSeekPositionUs;
        long pendingUs = period.pendingSeekPositionUs;
        // Equal requested and pending positions mean this response answered the latest seek, so
        // both are cleared and the seek is done.
        if (requestedUs == pendingUs) {
            period.requestedSeekPositionUs = C.TIME_UNSET;
            period.pendingSeekPositionUs = C.TIME_UNSET;
            return;
        }
        // Otherwise a newer seek arrived while this one was in flight; requested is cleared and
        // the period seeks to the pending position.
        period.requestedSeekPositionUs = C.TIME_UNSET;
        period.seekToUs(pendingUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, long unused) {
        return 0L;
    }

    @Override
    public long getAdjustedPositionUs(long positionUs) {
        return 0L;
    }

    @Override
    public long getBufferedDurationUs(int periodIndex) {
        return 0L;
    }

    @Override
    public long getSeekPositionUs(long positionUs, long unused) {
        return C.TIME_UNSET;
    }

    @Override
    public long getStartPositionUs(long positionUs, long unused) {
        return 0L;
    }

    @Override
    public long getNextLoadPositionUs(long positionUs, long nextPositionUs) {
        return nextPositionUs;
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
                               boolean released) {
    }

    @Override
    public RetryDecision onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
                                     IOException error, int errorCount) {
        RtpLoadable rtpLoadable = (RtpLoadable) loadable;
        RtspPeriod period = (RtspPeriod) target;
        // Errors before preparation are stored as the preparation error and never retried.
        if (!period.prepared) {
            period.preparationError = error;
        } else if (error.getCause() instanceof BindException) {
            int retries = period.bindRetryCount;
            period.bindRetryCount = retries + 1;
            if (retries < 3) {
                return TaskLoader.RETRY;
            }
        } else {
            // Other errors after preparation become a playback error labelled with the track URI,
            // and loading is not retried.
            period.playbackError = new PlaybackFailure(rtpLoadable.track.uri.toString(), error);
        }
        return TaskLoader.DONT_RETRY;
    }

    public String queryVendorId(int idType, String suffix) {
        Uri uri;
        // idType 0 to 5 selects a provider URI, three of them with suffix appended; any other
        // value returns null without a query.
        switch (idType) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + suffix);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + suffix);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + suffix);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String result = null;
        try {
            // Reads the value column of the first row only; a null cursor, an empty cursor or any
            // exception all give null, and the cursor is closed in finally on every path.
            cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public void onScale(float factor, float screenX, float screenY) {
        ZoomAttacher attacher = (ZoomAttacher) target;
        // Scaling is applied while the current scale is below maxScale or when the step zooms out:
        // at maxScale 3 and scale 3, factor 1.2 is ignored and factor 0.8 is applied.
        if (attacher.getScale() < attacher.maxScale || factor < 1.0f) {
            // Scales the support matrix about the gesture point, then applyMatrix pushes the
            // result to the view.
            attacher.suppMatrix.postScale(factor, factor, screenX, screenY);
            attacher.applyMatrix();
        }
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADLeftApplication() {
        // Only type 7 banners forward this event; every other type ignores it.
        switch (type) {
            case 7: {
                AdnLog.log("onADLeftApplication ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) target).bannerAd;
                if (bannerAd != null && bannerAd.eventCallback != null) {
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60012);
                    otherData.put(-99999985, Void.class);
                    bannerAd.eventCallback.apply(otherData);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onVideoCached() {
        // Type 10 reports to the interstitial loader and any other type to the reward loader,
        // building the ad wrapper if needed and sending code 60003 with the ad under key 50005, as
        // onADReceive and onADLoad do.
        switch (type) {
            case 10: {
                AdnLog.log("adn onVideoCached");
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) target;
                if (interstitialLoader.loadCallback != null) {
                    if (interstitialLoader.interstitial == null) {
                        UnifiedInterstitialAD interstitialAd = interstitialLoader.interstitialAd;
                        GdtInterstitialAd interstitial = new GdtInterstitialAd();
                        interstitial.ad = interstitialAd;
                        interstitialLoader.interstitial = interstitial;
                    }
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60003);
                    otherData.put(-99999985, null);
                    otherData.put(50005, interstitialLoader.interstitial);
                    interstitialLoader.loadCallback.apply(otherData);
                }
                break;
            }
            default: {
                AdnLog.log("adn onVideoCached");
                GdtRewardLoader rewardLoader = (GdtRewardLoader) target;
                if (rewardLoader.loadCallback != null) {
                    if (rewardLoader.rewardAd == null) {
                        RewardVideoAD rewardVideoAd = rewardLoader.rewardVideoAd;
                        GdtRewardAd rewardAd = new GdtRewardAd();
                        rewardAd.ad = rewardVideoAd;
                        rewardLoader.rewardAd = rewardAd;
                    }
                    SparseArray<Object> otherData = new SparseArray<>();
                    otherData.put(-99999987, 60003);
                    otherData.put(-99999985, null);
                    otherData.put(50005, rewardLoader.rewardAd);
                    rewardLoader.loadCallback.apply(otherData);
                }
                break;
            }
        }
    }

    @Override
    public void onADShow() {
        AdnLog.log("adn onADShow");
        // Each reward event below is sent only once onADLoad or onVideoCached has built the
        // rewardAd and an event callback is attached.
        GdtRewardAd rewardAd = ((GdtRewardLoader) target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray<Object> otherData = new SparseArray<>();
            otherData.put(-99999987, 60002);
            otherData.put(-99999985, Void.class);
            rewardAd.eventCallback.apply(otherData);
        }
    }

    @Override
    public void onADClick() {
        AdnLog.log("adn onADClick");
        GdtRewardAd rewardAd = ((GdtRewardLoader) target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray<Object> otherData = new SparseArray<>();
            otherData.put(-99999987, 60004);
            otherData.put(-99999985, Void.class);
            rewardAd.eventCallback.apply(otherData);
        }
    }

    @Override
    public void onADClose() {
        AdnLog.log("adn onADClose");
        // Reward close sends 60006, the same code onADClosed sends for banner and interstitial
        // closes.
        GdtRewardAd rewardAd = ((GdtRewardLoader) target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray<Object> otherData = new SparseArray<>();
            otherData.put(-99999987, 60006);
            otherData.put(-99999985, Void.class);
            rewardAd.eventCallback.apply(otherData);
        }
    }

    @Override
    public void onADError(AdError adError) {

    }
}
