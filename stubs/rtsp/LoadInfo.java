// Stand-in for the RTSP per-track load info of the media player library.
package rtsp;

public class LoadInfo {
    public final MediaTrack track;
    public final RtpLoadable loadable;

    public LoadInfo(MediaTrack track, int trackId, DataChannelFactory dataChannelFactory) {
        this.track = track;
        this.loadable = new RtpLoadable(trackId, track, dataChannelFactory);
    }
}
