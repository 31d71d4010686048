// Stand-in for the RTSP media source of the media player library.
package rtsp;

public class RtspSource {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    /** How many times the timeline was refreshed. */
    public int refreshCount;

    public void refreshTimeline() {
        refreshCount++;
    }
}
