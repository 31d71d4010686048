/*
 * Routes callbacks from several libraries to one object, using two fields: kind picks a branch
 * inside the methods that switch on it, and target holds the object each method casts to and acts
 * on. The ad SDK listener methods turn banner, native, interstitial, full-screen video and reward
 * events into a SparseArray of keyed values and pass it to the target's callback or mGMAd. A
 * second group of methods builds request headers, peeks ID3 tags ahead of a media stream, and
 * builds track names from Resources. A third group feeds API and picker results into activities
 * and fragments. The constructors decide the role: each sets kind and either stores the target it
 * is given or creates one for kinds 5, 23 and 25.
 */
package app.ads.adapter;

import request.Request;

import loading.LoadErrorAction;

import rtsp.RtspHeaderNames;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import apis.ApiCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectVideoFragment;

import collect.CollectPreconditions;
import collect.MultiValueMap;

import drm.DrmSessionManager;

import gdt.GdtAdError;
import gdt.GdtFullVideoAd;
import gdt.GdtInterstitialAd;
import gdt.GdtNativeAd;
import gdt.GdtNativeLoader;
import gdt.GdtRewardAd;

import gdtlog.GdtLog;

import headers.HeadersBuilder;

import mediation.GdtBannerAdapter;
import mediation.GdtBannerLoader;
import mediation.GdtFullVideoAdapter;

import flc.ast.activity.HighScoreActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.fragment.PlayerFragment;

import gxym.hoyp.ypho.R;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.EventListener;

import selection.OnItemClickListener;
import selection.SelectResultListener;

import settings.RequestSettings;

import splash.SplashCallback;

import stark.common.apis.base.JokeBean;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.bean.StkJokeBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.TitleBarListener;

import upstream.Loadable;
import upstream.Loader;
import upstream.LoaderCallback;

/**
 * An instance serves one role only. Every method casts target to the type it needs, so calling a
 * method meant for another role fails with a ClassCastException the first time it reaches that
 * cast.
 */
public final class AdCallbackDispatcher implements EventListener.Factory, LoaderCallback, OnItemClickListener,
        TitleBarListener, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, ApiCallback,
        UnifiedBannerADListener, UnifiedInterstitialMediaListener, SelectResultListener, SplashCallback,
        IReqRetCallback {

    /**
     * Read by the int constructor, onNoAD, onVideoClicked, onVideoCompleted, onVideoError,
     * onVideoPause, onVideoResume, onVideoStart and onResult(boolean, String, Object). The other
     * methods ignore it and depend only on the type of target.
     */
    public int kind;

    /**
     * Left null by the int constructor for any kind other than 5, 23 and 25. Only the two result
     * callbacks in onResult(boolean, String, Object) check it for null before using it.
     */
    public Object target;

    /**
     * Stores both values as given, without checking them.
     */
    public AdCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public static DrmSessionManager createDrmSessionManager(MediaItem.DrmConfiguration configuration) {
        Objects.requireNonNull(configuration);
        throw null;
    }

    /**
     * target must be a SelectVideoFragment that is attached to a PictureSelectActivity. The
     * clicked position goes to goPreview unchanged, together with a fixed first argument.
     */
    @Override
    public void onItemClick(int position, Object item) {
        ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).goPreview(1, position);
    }

    /**
     * Peeks past every ID3 tag at the start of the input but decodes only the first one; later
     * tags are skipped by size. The target must be a ParsableByteArray of at least 10 bytes, as the
     * kind 25 constructor makes. Returns null when the input does not start with a tag.
     */
    public Metadata peekId3Data(ExtractorInput input, Id3Decoder.FramePredicate framePredicate) throws IOException {
        ParsableByteArray scratch = (ParsableByteArray) target;
        Metadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                // With allowEndOfInput set to false, running short of the 10 header bytes raises
                // EOFException. Catching it ends the scan, so input that ends partway through a
                // header counts as having no further tag.
                input.peekFully(scratch.getData(), 0, Id3Decoder.ID3_HEADER_LENGTH, false);
            } catch (EOFException e) {
                break;
            }
            // The same scratch array is reused for each tag, so reading must start again at index
            // 0.
            scratch.setPosition(0);
            // The first three bytes are compared with the tag marker. A mismatch stops the loop
            // and keeps the byte total of the tags already found.
            if (scratch.readUnsignedInt24() != Id3Decoder.ID3_TAG) {
                break;
            }
            // Skips the two version bytes and the flags byte, which leaves the four-byte size
            // field next.
            scratch.skipBytes(3);
            // The size is synchsafe, with 7 bits per byte. For example, the bytes 00 00 02 01 give
            // 2*128+1 = 257, so tagLength below is 267 once the 10-byte header is added.
            int framesLength = scratch.readSynchSafeInt();
            int tagLength = framesLength + Id3Decoder.ID3_HEADER_LENGTH;
            if (metadata == null) {
                // The decoder needs the whole tag in one array, so the header already in scratch
                // is copied first and the frames are then peeked in right after it.
                byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.getData(), 0, tagData, 0, Id3Decoder.ID3_HEADER_LENGTH);
                input.peekFully(tagData, Id3Decoder.ID3_HEADER_LENGTH, framesLength, false);
                metadata = new Id3Decoder(framePredicate).decode(tagData, tagLength);
            } else {
                // Any tag after the first is stepped over by its size and never read into memory.
                input.advancePeekPosition(framesLength, false);
            }
            // Two tags of 267 and 110 bytes give 377. That is where the peek position ends up
            // below.
            peekedId3Bytes += tagLength;
        }
        // Decoding may have moved the peek position. Resetting and then advancing by the total
        // leaves the next peek just after the last tag, while the read position does not move.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes, false);
        return metadata;
    }

    /**
     * target must be a HeadersBuilder, such as the one the kind 5 constructor creates. The name
     * and value are both trimmed and the name is canonicalized. A repeated name appends another
     * value to the same list in call order and does not replace the earlier one. A null name or
     * value throws at trim.
     */
    public void addHeader(String name, String value) {
        String headerName = RtspHeaderNames.canonicalize(name.trim());
        String headerValue = value.trim();
        HeadersBuilder builder = (HeadersBuilder) target;
        Objects.requireNonNull(builder);
        CollectPreconditions.checkEntryNotNull(headerName, headerValue);
        MultiValueMap<String, String> values = builder.namesAndValues;
        Collection<String> collection = values.get(headerName);
        // The first value for a name creates that name's list, and later values join it.
        if (collection == null) {
            collection = new ArrayList<>();
            values.put(headerName, collection);
        }
        collection.add(headerValue);
    }

    public void addHeaderLines(List lines) {
        for (int index = 0; index < lines.size(); index++) {
            String line = (String) lines.get(index);
            // The limit of 2 splits only at the first colon, which may be followed by one
            // whitespace character. So "Session: a:b" gives the name "Session" and the value
            // "a:b". A line with no colon yields one part and is skipped.
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    /**
     * Joins the language's display name with the role names from getRoleString. If both are empty
     * it falls back to the format's label, and after that to "". target must be Resources, because
     * getRoleString always casts it.
     */
    public String getTrackName(Format format) {
        String language = format.language;
        boolean empty = TextUtils.isEmpty(language);
        String displayName;
        // An empty tag and "und" both count as having no language, so the display name stays
        // empty.
        if (!empty && !"und".equals(language)) {
            int sdkInt = Util.SDK_INT;
            // From API 21 on, a BCP 47 tag such as "pt-BR" is parsed into language and region.
            // Before that, the whole string is used as the language.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases the first code point, not the first char, so a surrogate pair
                    // stays whole. With French as the display locale, "anglais" becomes "Anglais".
                    // An empty name never gets here, but the catch still keeps the name unchanged
                    // if the offset is out of range.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale)
                            + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException e) {
                    // keep the display name as it is
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        String trackName = joinItems(displayName, getRoleString(format));
        // The label is used only when both the language part and the role part are empty.
        if (TextUtils.isEmpty(trackName)) {
            String label = format.label;
            trackName = !TextUtils.isEmpty(label) ? label : "";
        }
        return trackName;
    }

    /**
     * Returns the same target for every call, so all calls share one EventListener and any state
     * it keeps.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) target;
    }

    /**
     * The alternate, supplementary and commentary flags each add one role. The caption flag or the
     * flag for music and sound descriptions adds closed captions. For example, the alternate and
     * commentary flags give those two names joined. The target must be Resources.
     */
    public String getRoleString(Format format) {
        int roleFlags = format.roleFlags;
        Resources resources = (Resources) target;
        String string;
        // Starts from "" so the later flags can append through joinItems, which skips empty parts.
        // With no role flags set, the result is "".
        if ((roleFlags & C.ROLE_FLAG_ALTERNATE) != 0) {
            string = resources.getString(R.string.exo_track_role_alternate);
        } else {
            string = "";
        }
        if ((roleFlags & C.ROLE_FLAG_SUPPLEMENTARY) != 0) {
            string = joinItems(string, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & C.ROLE_FLAG_COMMENTARY) != 0) {
            string = joinItems(string, resources.getString(R.string.exo_track_role_commentary));
        }
        // Either flag alone, or both together, adds the closed captions name once.
        if ((roleFlags & (C.ROLE_FLAG_CAPTION | C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0) {
            return joinItems(string, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return string;
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * Throws if the item has no localConfiguration. Otherwise it returns DRM_UNSUPPORTED every
     * time, whatever the item asks for.
     */
    public DrmSessionManager getDrmSessionManager(MediaItem mediaItem) {
        Objects.requireNonNull(mediaItem.localConfiguration);
        return DrmSessionManager.DRM_UNSUPPORTED;
    }

    /**
     * Empty items are skipped and the first non-empty one is taken as it is. Each later one is
     * merged by passing the text so far and the item to the exo_item_list format. So "A", "", "B",
     * "C" gives format(format("A", "B"), "C"). Resources are read only when two non-empty items
     * meet. A null item throws at length().
     */
    public String joinItems(String... items) {
        String result = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = ((Resources) target).getString(R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }

    public Request newRequest() {
        Request request = new Request('\0', 9);
        // Double-checked locking creates the shared RequestSettings at most once. Every request
        // then points at that same instance, so the fields set below apply to all requests that
        // hold it.
        if (RequestSettings.instance == null) {
            synchronized (RequestSettings.class) {
                if (RequestSettings.instance == null) {
                    RequestSettings.instance = new RequestSettings(0);
                }
            }
        }
        RequestSettings settings = RequestSettings.instance;
        settings.mode = 3;
        settings.extra = null;
        request.settings = settings;
        settings.mode = 2;
        // Load callbacks for the request come back to this dispatcher.
        request.listener = this;
        return request;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }

    /**
     * target must be an ADBaseSplashActivity.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * target must be a GdtBannerAdapter. The click is forwarded to mGMAd as an event code plus a
     * Void result type. With no mGMAd the event is dropped. onADClosed, onADExposure and
     * onADLeftApplication follow the same pattern, each with its own code.
     */
    @Override
    public void onADClicked() {
        MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAdapter) target;
        if (mediationBaseAdBridge.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 1009);
            params.put(-99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onADClosed() {
        MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAdapter) target;
        if (mediationBaseAdBridge.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 1014);
            params.put(-99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onADExposure() {
        MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAdapter) target;
        if (mediationBaseAdBridge.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 1008);
            params.put(-99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onADLeftApplication() {
        MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAdapter) target;
        if (mediationBaseAdBridge.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 1016);
            params.put(-99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Logs 0 for the size when the list is null.
        GdtLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? Integer.valueOf(list.size()) : 0));
        GdtNativeLoader nativeLoader = (GdtNativeLoader) target;
        // With no callback, or with a null list, nothing is reported. An empty list is still
        // delivered, as an empty array.
        if (nativeLoader.callback == null || list == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        ArrayList<GdtNativeAd> nativeAds = new ArrayList<>(list.size());
        for (NativeUnifiedADData nativeUnifiedADData : list) {
            GdtNativeAd nativeAd = new GdtNativeAd();
            nativeAd.rendered = false;
            // Each native ad gets its own dispatcher of kind 12. Video events for that ad then
            // take the branches that cast target to GdtNativeAd.
            nativeAd.mediaListener = new AdCallbackDispatcher(nativeAd, 12);
            nativeAd.adData = nativeUnifiedADData;
            nativeAds.add(nativeAd);
        }
        params.put(50015, nativeAds);
        params.put(-99999987, 60000);
        params.put(-99999985, null);
        nativeLoader.callback.apply(params);
    }

    @Override
    public void onADReceive() {
        GdtBannerAdapter adapter = (GdtBannerAdapter) target;
        // resultSent is shared with onNoAD. Whichever of success or failure arrives first is the
        // only one reported, and later calls return here.
        if (adapter.resultSent) {
            return;
        }
        adapter.resultSent = true;
        UnifiedBannerView bannerView = adapter.bannerView;
        GdtBannerLoader loader = adapter.loader;
        if (bannerView != null) {
            if (loader.bridge.isClientBidding()) {
                int eCPM = adapter.bannerView.getECPM();
                // Under client bidding, a non-positive eCPM is reported as 0. For example, -1
                // becomes 0.
                if (eCPM <= 0) {
                    eCPM = 0;
                }
                adapter.setCpm(eCPM);
            } else if (loader.bridge.isMultiBidding()) {
                adapter.setCpmLevel(adapter.bannerView.getECPMLevel());
            }
        }
        // Success is reported even when bannerView is null, in which case no price or level has
        // been set.
        loader.bridge.notifyAdSuccess(adapter, adapter.mGMAd);
    }

    /**
     * target must be a CommonMoreInfoActivity. The left title-bar button acts like the back
     * button.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (kind) {
            // Kind 13 treats target as a GdtNativeLoader and hands the error to its static
            // notifyError.
            case 13:
                GdtLog.debug("onNoAD adError = " + adError);
                GdtNativeLoader.notifyError((GdtNativeLoader) target, adError);
                return;
            default:
                // Any other kind treats target as a GdtBannerAdapter and reports the failure once,
                // guarded by resultSent. A null adError is reported with code -1 and a fixed
                // message.
                GdtBannerAdapter adapter = (GdtBannerAdapter) target;
                if (!adapter.resultSent) {
                    adapter.resultSent = true;
                    adapter.loader.bridge.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                }
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        // obj must be a list of SelectMediaEntity. Each file is copied to a new path under the
        // fixed folder and keeps its original extension. The refresh and the toast follow the loop
        // whatever the copies return.
        for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) obj) {
            FileUtils.copy(selectMediaEntity.getPath(),
                    FileUtil.generateFilePath("/我的视频", "." + FileUtils.getFileExtension(selectMediaEntity.getPath())));
        }
        PlayerFragment playerFragment = (PlayerFragment) target;
        PlayerFragment.refreshData(playerFragment);
        ToastUtils.showShort(playerFragment.getString(R.string.add_suc));
    }

    @Override
    public void onReward(Map map) {
        // target must be a GdtRewardAd. The reward map is sent under its own key next to the event
        // code. With no callback, it is only logged.
        GdtLog.debug("onReward map = " + map);
        GdtRewardAd rewardAd = (GdtRewardAd) target;
        if (rewardAd.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60007);
            params.put(-99999985, Void.class);
            params.put(50010, map);
            rewardAd.callback.apply(params);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoClicked() {
        // Kind 9 means an interstitial ad and kind 10 a full-screen video ad. Any other kind is
        // treated as a native ad, so target must match.
        switch (kind) {
            case 9:
                GdtLog.debug("onVideoCompleted");
                ((GdtInterstitialAd) target).onVideoClick();
                return;
            case 10:
                GdtLog.debug("onVideoCompleted");
                ((GdtFullVideoAd) target).onVideoClick();
                return;
            default:
                GdtLog.debug("onVideoCompleted");
                ((GdtNativeAd) target).onVideoClick();
                return;
        }
    }

    @Override
    public void onVideoComplete() {
        // Ignores kind, and target must be a GdtFullVideoAdapter. This is separate from
        // onVideoCompleted, which switches on kind.
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        MediationBaseAdBridge mediationBaseAdBridge = (GdtFullVideoAdapter) target;
        if (mediationBaseAdBridge.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 1026);
            params.put(-99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onVideoCompleted() {
        // All three branches send the same event code. Only the type of the target and its
        // callback differ.
        switch (kind) {
            case 9: {
                GdtLog.debug("onVideoCompleted");
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60005);
                    params.put(-99999985, Void.class);
                    interstitialAd.callback.apply(params);
                }
                return;
            }
            case 10: {
                GdtLog.debug("onVideoCompleted");
                GdtFullVideoAd fullVideoAd = (GdtFullVideoAd) target;
                if (fullVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60005);
                    params.put(-99999985, Void.class);
                    fullVideoAd.callback.apply(params);
                }
                return;
            }
            default: {
                GdtLog.debug("onVideoCompleted");
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60005);
                    params.put(-99999985, Void.class);
                    nativeAd.callback.apply(params);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Kinds 9, 10 and 12 wrap the error in a GdtAdError under one key. Any other kind sends
        // the message and the code under separate keys to a GdtFullVideoAdapter, and skips a null
        // adError.
        switch (kind) {
            case 9: {
                GdtLog.debug("onVideoError adError = " + adError);
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new GdtAdError(adError));
                    interstitialAd.callback.apply(params);
                }
                return;
            }
            case 10: {
                GdtLog.debug("onVideoError adError = " + adError);
                GdtFullVideoAd fullVideoAd = (GdtFullVideoAd) target;
                if (fullVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new GdtAdError(adError));
                    fullVideoAd.callback.apply(params);
                }
                return;
            }
            case 12: {
                GdtLog.debug("onVideoError adError = " + adError);
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new GdtAdError(adError));
                    nativeAd.callback.apply(params);
                }
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge mediationBaseAdBridge = (GdtFullVideoAdapter) target;
                if (mediationBaseAdBridge.mGMAd != null && adError != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 1021);
                    params.put(-99999985, Void.class);
                    params.put(8015, adError.getErrorMsg());
                    params.put(8014, adError.getErrorCode());
                    mediationBaseAdBridge.mGMAd.apply(params);
                }
                return;
            }
        }
    }

    /**
     * These video lifecycle events forward nothing for any kind.
     */
    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
        // Kinds other than 9, 10 and 12 are ignored here. onVideoResume instead treats every other
        // kind as a native ad.
        switch (kind) {
            case 9: {
                GdtLog.debug("onVideoPause");
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60019);
                    params.put(-99999985, Void.class);
                    interstitialAd.callback.apply(params);
                }
                return;
            }
            case 10: {
                GdtLog.debug("onVideoPause");
                GdtFullVideoAd fullVideoAd = (GdtFullVideoAd) target;
                if (fullVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60019);
                    params.put(-99999985, Void.class);
                    fullVideoAd.callback.apply(params);
                }
                return;
            }
            case 12: {
                GdtLog.debug("onVideoPause");
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60019);
                    params.put(-99999985, Void.class);
                    nativeAd.callback.apply(params);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        // The default branch casts to GdtNativeAd for every kind that is not 9 or 10, so target
        // must be of that type.
        switch (kind) {
            case 9: {
                GdtLog.debug("onVideoResume");
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60020);
                    params.put(-99999985, Void.class);
                    interstitialAd.callback.apply(params);
                }
                return;
            }
            case 10: {
                GdtLog.debug("onVideoResume");
                GdtFullVideoAd fullVideoAd = (GdtFullVideoAd) target;
                if (fullVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60020);
                    params.put(-99999985, Void.class);
                    fullVideoAd.callback.apply(params);
                }
                return;
            }
            default: {
                GdtLog.debug("onVideoResume");
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60020);
                    params.put(-99999985, Void.class);
                    nativeAd.callback.apply(params);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoStart() {
        // As in onVideoPause, only kinds 9, 10 and 12 forward the start event.
        switch (kind) {
            case 9: {
                GdtLog.debug("onVideoStart");
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60018);
                    params.put(-99999985, Void.class);
                    interstitialAd.callback.apply(params);
                }
                return;
            }
            case 10: {
                GdtLog.debug("onVideoStart");
                GdtFullVideoAd fullVideoAd = (GdtFullVideoAd) target;
                if (fullVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60018);
                    params.put(-99999985, Void.class);
                    fullVideoAd.callback.apply(params);
                }
                return;
            }
            case 12: {
                GdtLog.debug("onVideoStart");
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60018);
                    params.put(-99999985, Void.class);
                    nativeAd.callback.apply(params);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Always returns the default error action.
     */
    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        return Loader.DEFAULT_ERROR_ACTION;
    }

    public AdCallbackDispatcher(int kind) {
        this.kind = kind;
        // Kind 5 gets an empty HeadersBuilder for addHeader and kind 25 a scratch buffer for
        // peekId3Data. Kind 23 gets a plain Object, and any other kind keeps a null target.
        switch (kind) {
            case 5:
                target = new HeadersBuilder();
                return;
            case 23:
                target = new Object();
                return;
            case 25:
                // The buffer is exactly one ID3 header long, which is the size peekId3Data peeks
                // into it each time.
                target = new ParsableByteArray(Id3Decoder.ID3_HEADER_LENGTH);
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onResult(boolean success, String str, Object obj) {
        switch (kind) {
            // On page 1 the score list is replaced; any later page appends to it. A failure, a
            // null list or an empty list leaves the adapter unchanged.
            case 14: {
                List list = (List) obj;
                if (success && list != null && list.size() > 0) {
                    HighScoreActivity highScoreActivity = (HighScoreActivity) target;
                    if (HighScoreActivity.getPage(highScoreActivity) == 1) {
                        HighScoreActivity.getScoreAdapter(highScoreActivity).setList(list);
                    } else {
                        HighScoreActivity.getScoreAdapter(highScoreActivity).addData(list);
                    }
                }
                return;
            }
            // On success, the result list and the empty view swap between VISIBLE and GONE. A
            // failure changes neither.
            case 15: {
                // The cast happens before success is checked. A null obj can be cast without
                // error, and on success it would fail when articleList is read.
                StkResSetBean resSetBean = (StkResSetBean) obj;
                if (success) {
                    List<StkResBean> articleList = resSetBean.articleList;
                    SearchActivity searchActivity = (SearchActivity) target;
                    if (articleList != null && articleList.size() > 0) {
                        SearchActivity.getResultAdapter(searchActivity).setList(resSetBean.articleList);
                        searchActivity.mDataBinding.rvResult.setVisibility(View.VISIBLE);
                        searchActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        searchActivity.mDataBinding.rvResult.setVisibility(View.GONE);
                        searchActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            // "&nbsp;" is stripped from each entry's content. A null or empty list reaches the
            // callback as null, not as an empty list.
            case 21: {
                List<StkJokeBean> list = (List<StkJokeBean>) obj;
                ArrayList arrayList = null;
                if (list != null && list.size() > 0) {
                    arrayList = new ArrayList();
                    for (StkJokeBean stkJokeBean : list) {
                        if (!TextUtils.isEmpty(stkJokeBean.getContent())) {
                            stkJokeBean.setContent(stkJokeBean.getContent().replace("&nbsp;", ""));
                        }
                        // Each entry is converted by a JSON round trip. Fields whose names match
                        // in JokeBean are copied and the rest are dropped.
                        arrayList.add(GsonUtils.fromJson(GsonUtils.toJson(stkJokeBean), JokeBean.class));
                    }
                }
                // A null target means the joke result is dropped without error.
                IReqRetCallback jokeCallback = (ApiCallback) target;
                if (jokeCallback != null) {
                    jokeCallback.onResult(success, str, arrayList);
                }
                return;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                String cacheKey = AppSwitchApi.getKey("getFreeNumUseSwitch");
                // The switch is on unless the data says otherwise. With no fresh bean and no
                // cached JSON, true is reported.
                boolean switchOn = true;
                if (appSwitchBean != null) {
                    // A fresh bean is cached as JSON under the key, and its value decides the
                    // result. For example, value 0 gives false.
                    SPStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean));
                    if (appSwitchBean.value == 0) {
                        switchOn = false;
                    }
                } else {
                    // When the call returns no bean, the last cached bean decides instead. A
                    // cached value of 0 gives false even on a failed call.
                    String cachedJson = SPStaticUtils.getString(cacheKey);
                    if (!TextUtils.isEmpty(cachedJson) && GsonUtils.fromJson(cachedJson, AppSwitchBean.class).value == 0) {
                        switchOn = false;
                    }
                }
                IReqRetCallback iReqRetCallback = (IReqRetCallback) target;
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, str, Boolean.valueOf(switchOn));
                }
                return;
            }
        }
    }

    /**
     * Kind 19 with Resources as the target, which is what getTrackName, getRoleString and
     * joinItems need. A null resources throws at once.
     */
    public AdCallbackDispatcher(Resources resources) {
        kind = 19;
        Objects.requireNonNull(resources);
        target = resources;
    }

    /**
     * Starts with kind 5's empty HeadersBuilder and adds the base headers in this order. For
     * example, cSeq 3 adds CSeq with value "3". Session is added only when sessionId is non-null.
     */
    public AdCallbackDispatcher(String userAgent, String sessionId, int cSeq) {
        this(5);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    /**
     * Kind 1, with the UUID stored as target.
     */
    public AdCallbackDispatcher(UUID uuid, int flags, byte[] payload) {
        kind = 1;
        target = uuid;
    }
}
