// Stand-in for the media player library's segment index.
package segment;

import java.util.List;

import seeking.SeekPointPair;

public interface SegmentIndexProvider {
    boolean isSeekable();

    SeekPointPair getSeekPoints(long positionUs);

    List<?> getItemsAt(long timeUs);

    long getAdjustedSeekPositionUs(long positionUs, long seekParameters);

    long getAdjustedPositionUs(long positionUs);

    long getBufferedDurationUs(int periodIndex);

    long getSeekPositionUs(long positionUs, long seekParameters);

    long getStartPositionUs(long positionUs, long seekParameters);

    long getNextLoadPositionUs(long positionUs, long nextPositionUs);
}
