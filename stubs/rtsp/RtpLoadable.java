// Stand-in for the RTP data loadable of the media player library.
package rtsp;

import com.google.android.exoplayer2.C;

import loader.Loadable;

public class RtpLoadable implements Loadable {
    public final int trackId;
    public final MediaTrack track;
    public final DataChannelFactory dataChannelFactory;
    public final RtpReader reader = new RtpReader();
    public long startPositionUs = C.TIME_UNSET;
    public long startRtpTimestamp = C.TIME_UNSET;

    public RtpLoadable(int trackId, MediaTrack track, DataChannelFactory dataChannelFactory) {
        this.trackId = trackId;
        this.track = track;
        this.dataChannelFactory = dataChannelFactory;
    }
}
