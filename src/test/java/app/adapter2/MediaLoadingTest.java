package app.adapter2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.ads.adapter.AdCallbackDispatcher;
import app.ads.adapter.ValueHolder;

import audio.*;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.common.collect.ImmutableList;

import headers.HeadersBuilder;

import java.io.*;
import java.lang.reflect.Proxy;
import java.net.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import request.Request;

import rtsp.*;

import source.LoadableSource;

/** The RTSP period's loads, errors, playlist and seeks; the composite source; RTSP requests and track info. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoadingTest {
    private static Uri uri(String path) {
        return Uri.parse("rtsp://cam.local/" + path);
    }

    /** A period with one selected track per path and, unless C.TIME_UNSET, a pending seek to seekUs. */
    private static RtspPeriod period(long seekUs, String... paths) {
        RtspPeriod p = new RtspPeriod();
        p.dataChannelFactory = new DataChannelFactory();
        p.internalListener = new MultiAdapter(p, 0);
        p.timelineHolder = new ValueHolder();
        p.timelineHolder.value = new RtspSource();
        for (int i = 0; i < paths.length; i++) {
            p.loaderWrappers.add(new LoaderWrapper(p, new MediaTrack(uri(paths[i])), i, p.dataChannelFactory));
            p.selectedLoadInfos.add(p.loaderWrappers.get(i).loadInfo);
        }
        p.requestedSeekPositionUs = p.pendingSeekPositionUs = seekUs;
        return p;
    }

    private static RtpLoadable loadable(RtspPeriod p, int track) {
        return p.loaderWrappers.get(track).loadInfo.loadable;
    }

    @Test
    public void completedLoadStopsWhenBufferedElseRestartsOnceOverTheFallbackChannel() throws IOException {
        RtspPeriod buffered = period(C.TIME_UNSET, "a", "v"), p = period(C.TIME_UNSET, "a", "v");
        buffered.minBufferedPositionUs = 1000;
        new MultiAdapter(buffered, 0).onLoadCompleted(loadable(buffered, 1), 0, 0);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            p.client = new RtspClient(Uri.parse("rtsp://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort()));
            p.client.sessionId = "12345678";
            p.dataChannelFactory.fallbackFactory = new DataChannelFactory();
            List<LoaderWrapper> old = new ArrayList<>(p.loaderWrappers);
            old.get(1).canceled = true;
            new MultiAdapter(p, 0).onLoadCompleted(loadable(p, 0), 0, 0);
            LoaderWrapper a = p.loaderWrappers.get(0);
            // the second completion finds the transport switched and restarts nothing
            new MultiAdapter(p, 0).onLoadCompleted(loadable(p, 0), 0, 0);
            assertEquals(asList(false, true, true, null, true, old.get(1), a, false, p.dataChannelFactory.fallbackFactory,
                    a.loadInfo.loadable, asList(a.loadInfo)), asList(buffered.loaderWrappers.get(0).canceled,
                    buffered.loaderWrappers.get(1).canceled, p.client.messageChannel.socket.isConnected(), p.client.sessionId,
                    old.get(0).canceled, p.loaderWrappers.get(1), p.loaderWrappers.get(0), a.canceled,
                    a.loadInfo.loadable.dataChannelFactory, a.loader.loadable, p.selectedLoadInfos));
            p.client.close();
        }
    }

    @Test
    public void loadErrorsFailPreparationRetryBindThreeTimesAndRecordTheTrack() {
        RtspPeriod p = period(C.TIME_UNSET, "a");
        IOException describe = new IOException("DESCRIBE 404"), bind = new IOException(new BindException("in use"));
        List<Object> retries = new ArrayList<>();
        for (IOException error : asList(describe, bind, bind, bind, bind, new IOException("reset"))) {
            retries.add(new MultiAdapter(p, 0).onLoadError(loadable(p, 0), 0, 0, error, 1).retry);
            p.prepared = true;
        }
        assertEquals(asList(false, true, true, true, false, false), retries);
        assertEquals(asList(describe, uri("a").toString()), asList(p.preparationError, p.playbackError.getMessage()));
        new MultiAdapter(p, 0).onPreparationFailed(describe, "SETUP failed");
        assertEquals(asList("SETUP failed", describe), asList(p.preparationError.getMessage(), p.preparationError.getCause()));
    }

    @Test
    public void playlistStartsEveryTrackAndTimingsSeedReadersAndSettleTheSeek() {
        RtspPeriod p = period(C.TIME_UNSET);
        new MultiAdapter(p, 0).updatePlaylist(new SessionTiming(2000, 14000), ImmutableList.of(new MediaTrack(uri("a"))));
        RtspSource source = (RtspSource) p.timelineHolder.value;
        assertEquals(asList(p.loaderWrappers.get(0).loadInfo.loadable, 12000000L, true, false),
                asList(p.loaderWrappers.get(0).loader.loadable, source.durationUs, source.seekable, source.live));

        ImmutableList<TrackTiming> both = ImmutableList.of(new TrackTiming(90000, 11, uri("a")), new TrackTiming(123, 5, uri("v")));
        RtspPeriod answered = period(7000, "a", "v"), missing = period(7000, "a", "v"), retry = period(C.TIME_UNSET, "a", "v");
        loadable(answered, 1).reader.started = true;
        missing.pendingSeekPositionUsForRetry = retry.pendingSeekPositionUsForRetry = 4000;
        new MultiAdapter(answered, 0).updateMediaItems(7000, both);
        new MultiAdapter(missing, 0).updateMediaItems(7000, ImmutableList.of(both.get(0)));
        new MultiAdapter(retry, 0).updateMediaItems(0, both);
        RtpLoadable a = loadable(answered, 0), v = loadable(answered, 1);
        assertEquals(asList(90000L, 11, C.TIME_UNSET, 7000L, 123L, C.TIME_UNSET), asList(a.reader.firstRtpTimestamp, a.reader.firstSequenceNumber,
                v.reader.firstRtpTimestamp, v.startPositionUs, v.startRtpTimestamp, answered.pendingSeekPositionUs));
        assertEquals(asList(false, true, C.TIME_UNSET, 4000L), asList(((RtspSource) missing.timelineHolder.value).seekable,
                missing.seekCancelled, missing.lastSeekPositionUs, retry.lastSeekPositionUs));
    }

    /** A child source buffered at at[0] that loads 1000 us a call until it reaches endUs. */
    private static LoadableSource child(long[] at, long endUs) {
        return (LoadableSource) Proxy.newProxyInstance(LoadableSource.class.getClassLoader(), new Class<?>[]{LoadableSource.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("get")) {
                        return at[0];
                    }
                    boolean more = at[0] < endUs;
                    if (more && method.getName().equals("continueLoading")) {
                        at[0] += 1000;
                    }
                    return more;
                });
    }

    @Test
    public void compositeLoadsTheLaggingChildrenAndReportsTheMinimum() {
        long[] ahead = {0}, stuck = {1000};
        MultiAdapter composite = new MultiAdapter(new LoadableSource[]{child(ahead, 2000), child(stuck, 1000),
                child(new long[]{Long.MIN_VALUE}, Long.MIN_VALUE)}, 0);
        assertEquals(asList(0L, true, 2000L, 1000L, 1000L, false, false), asList(composite.getBufferedPositionUsNow(),
                composite.continueLoading(500), ahead[0], stuck[0], composite.getMinBufferedPositionUs(),
                composite.continueLoading(500), composite.isLoading()));
    }

    @Test
    public void trackQueuesPeriodTasksAndAudioSinkErrorsGoThroughTheHandler() {
        RtspPeriod p = period(C.TIME_UNSET, "a", "v");
        p.handler = new Handler(Looper.getMainLooper());
        MultiAdapter listener = new MultiAdapter(p, 0);
        listener.endTracks();
        listener.scheduleUpdate();
        List<Exception> heard = new ArrayList<>();
        Exception sinkError = new IllegalStateException("AudioTrack write failed");
        new MultiAdapter(new AudioCodecRenderer(new AudioEventDispatcher(p.handler, heard::add)), 0).reportAudioSinkError(sinkError);
        new MultiAdapter(new AudioCodecRenderer(new AudioEventDispatcher(null, heard::add)), 0).reportAudioSinkError(sinkError);
        assertEquals(asList(false, 0), asList(p.tracksEnded, heard.size()));
        ShadowLooper.idleMainLooper();
        assertEquals(asList(p.loaderWrappers.get(1).sampleQueue, true, 1, asList(sinkError)),
                asList(listener.track(1, 7), p.tracksEnded, p.updateCount, heard));
    }

    @Test
    public void rtspRequestsHeadersAndTrackNames() {
        AdCallbackDispatcher request = new AdCallbackDispatcher("ExoPlayerLib/2.19", "a1b2c3", 3);
        request.addHeaderLines(asList("cseq: 4", "transport:RTP/AVP;unicast ", "Range: npt=0-", "no colon", "X-Cam : 7"));
        assertEquals("{User-Agent=[ExoPlayerLib/2.19], CSeq=[3, 4], Session=[a1b2c3], Transport=[RTP/AVP;unicast], Range=[npt=0-], X-Cam=[7]}",
                ((HeadersBuilder) request.target).namesAndValues.toString());
        assertEquals("{User-Agent=[UA], CSeq=[1]}", ((HeadersBuilder) new AdCallbackDispatcher("UA", null, 1).target).namesAndValues.toString());
        Request first = request.newRequest(), second = request.newRequest();
        assertEquals(asList(first.settings, 2, request), asList(second.settings, second.settings.mode, second.listener));
        AdCallbackDispatcher names = new AdCallbackDispatcher(RuntimeEnvironment.getApplication().getResources());
        List<String> got = new ArrayList<>();
        for (Object[] f : new Object[][]{{"pt-BR", 0x0A}, {"und", 0x404}, {"und", 0}}) {
            got.add(names.getTrackName(new Format.Builder().setLanguage((String) f[0]).setRoleFlags((Integer) f[1])
                    .setLabel("Track").build()));
        }
        assertEquals(asList("Portuguese (Brazil), 备用, 解说", "补充, 隐藏式字幕", "Track"), got);
    }

    /** An ID3v2.4 tag holding one UTF-8 title frame; sizes are synchsafe (7 bits a byte). */
    private static byte[] id3Tag(String title) {
        byte[] body = ("\u0003" + title).getBytes(UTF_8);
        int size = 10 + body.length;
        ByteArrayOutputStream tag = new ByteArrayOutputStream();
        tag.writeBytes(new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, (byte) (size >> 7), (byte) (size & 0x7F)});
        tag.writeBytes(new byte[]{'T', 'I', 'T', '2', 0, 0, (byte) (body.length >> 7), (byte) (body.length & 0x7F), 0, 0});
        tag.writeBytes(body);
        return tag.toByteArray();
    }

    private static ExtractorInput input(byte[] data) {
        return new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length);
    }

    @Test
    public void id3PeekDecodesTheFirstTagAndStopsAfterTheLast() throws IOException {
        byte[] first = id3Tag("晴天".repeat(40)), second = id3Tag("Other"), flac = "fLaC\0\0\0\0\0\0".getBytes(UTF_8);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes(first);
        file.writeBytes(second);
        file.writeBytes(flac);
        ExtractorInput input = input(file.toByteArray()), plain = input(flac);
        Metadata metadata = new AdCallbackDispatcher(25).peekId3Data(input, null);
        TextInformationFrame title = (TextInformationFrame) metadata.get(0);
        assertEquals(asList(1, "TIT2", "晴天".repeat(40), (long) first.length + second.length, null, 0L), asList(metadata.length(),
                title.id, title.values.get(0), input.getPeekPosition(), new AdCallbackDispatcher(25).peekId3Data(plain, null),
                plain.getPeekPosition()));
    }
}
