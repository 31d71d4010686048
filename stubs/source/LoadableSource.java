// Stand-in for the media player library's loadable media period.
package source;

public interface LoadableSource {
    long getBufferedPositionUs();

    long getBufferedPositionUsNow();

    long getMinBufferedPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    long adjustSeekPositionUs(long positionUs, long seekParameters);

    long readDiscontinuity(long positionUs);

    int skipData(long positionUs);

    void seekToPositionUs(long positionUs);
}
