// Stand-in for the RTSP media period of the media player library.
package rtsp;

import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.adapter.ValueHolder;
import loader.LoadCallback;
import playback.PlaybackFailure;

public class RtspPeriod {
    private static final long TIME_UNSET = -9223372036854775807L;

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
    public long requestedSeekPositionUs = TIME_UNSET;
    public long pendingSeekPositionUs = TIME_UNSET;
    public long pendingSeekPositionUsForRetry = TIME_UNSET;
    /** The position of the last seek asked for. */
    public long lastSeekPositionUs = TIME_UNSET;
    /** Set by PeriodTask kind 0. */
    public boolean tracksEnded;
    /** Counted by PeriodTask kind 1. */
    public int updateCount;

    public long getMinBufferedPositionUs() {
        return minBufferedPositionUs;
    }

    public boolean isSeekPending() {
        return pendingSeekPositionUs != TIME_UNSET;
    }

    public void seekToUs(long positionUs) {
        lastSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
    }
}
