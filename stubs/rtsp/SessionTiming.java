// Stand-in for the RTSP session timing of the media player library.
package rtsp;

public class SessionTiming {
    public final long startTimeMs;
    /** C.TIME_UNSET for a live session. */
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }
}
