// Stand-in for the media player library's subtitle.
package subtitle;

import java.util.List;

public interface Subtitle {
    /** Index of the first event time after timeUs, or -1. */
    int getNextEventTimeIndex(long timeUs);

    /** The cues shown at timeUs. */
    List<Cue> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();
}
