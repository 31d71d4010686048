// Stand-in for the RTP payload reader of the media player library.
package rtsp;

import com.google.android.exoplayer2.C;

public class RtpReader {
    /** Once started, the first timestamp and sequence number are fixed. */
    public boolean started;
    public long firstRtpTimestamp = C.TIME_UNSET;
    public int firstSequenceNumber = -1;
}
