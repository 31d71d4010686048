// Stand-in for the RTP data loadable of the media player library.
package rtsp;

import loader.Loadable;

public class RtpLoadable implements Loadable {
    public final int trackId;
    public final MediaTrack track;
    public final DataChannelFactory dataChannelFactory;
    public final RtpReader reader = new RtpReader();
    public long startPositionUs = -9223372036854775807L;
    public long startRtpTimestamp = -9223372036854775807L;

    public RtpLoadable(int trackId, MediaTrack track, DataChannelFactory dataChannelFactory) {
        this.trackId = trackId;
        this.track = track;
        this.dataChannelFactory = dataChannelFactory;
    }
}
