// Stand-in for the RTSP media source of the media player library.
package rtsp;

import com.google.android.exoplayer2.C;

public class RtspSource {
    public long durationUs = C.TIME_UNSET;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    /** How many times the timeline was refreshed. */
    public int refreshCount;

    public void refreshTimeline() {
        refreshCount++;
    }
}
