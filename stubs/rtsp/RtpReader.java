// Stand-in for the RTP payload reader of the media player library.
package rtsp;

public class RtpReader {
    /** Once started, the first timestamp and sequence number are fixed. */
    public boolean started;
    public long firstRtpTimestamp = -9223372036854775807L;
    public int firstSequenceNumber = -1;
}
