// Stand-in for the RTSP media period of the media player library.
package rtsp;

import android.os.Handler;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.adapter.ValueHolder;
import loader.LoadCallback;
import playback.PlaybackFailure;

public class RtspPeriod {
    public Handler handler;
    public RtspClient client;
    public DataChannelFactory dataChannelFactory;
    public LoadCallback internalListener;
    public ValueHolder timelineHolder;
    public final ArrayList<LoaderWrapper> loaderWrappers = new ArrayList<>();
    public final ArrayList<LoadInfo> selectedLoadInfos = new ArrayList<>();
    public long minBufferedPositionUs;
    public boolean transportSwitched;
    public boolean prepared;
    public IOException preparationError;
    public PlaybackFailure playbackError;
    public int bindRetryCount;
    public boolean seekCancelled;
    public long requestedSeekPositionUs = C.TIME_UNSET;
    public long pendingSeekPositionUs = C.TIME_UNSET;
    public long pendingSeekPositionUsForRetry = C.TIME_UNSET;
    /** The position of the last seek asked for. */
    public long lastSeekPositionUs = C.TIME_UNSET;
    /** Set by PeriodTask kind 0. */
    public boolean tracksEnded;
    /** Counted by PeriodTask kind 1. */
    public int updateCount;

    public long getMinBufferedPositionUs() {
        return minBufferedPositionUs;
    }

    public boolean isSeekPending() {
        return pendingSeekPositionUs != C.TIME_UNSET;
    }

    /**
     * Only records the position, while the library's RTSP period also seeks its sample queues and
     * asks the RTSP client to seek.
     */
    public void seekToUs(long positionUs) {
        lastSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
    }
}
