// Stand-in for the RTP data channel factory of the media player library.
package rtsp;

public class DataChannelFactory {
    /** The factory to retry with (e.g. RTP over TCP); null when there is none. */
    public DataChannelFactory fallbackFactory;

    public DataChannelFactory createFallbackFactory() {
        return fallbackFactory;
    }
}
