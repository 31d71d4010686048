// Stand-in for the media player library's extractor output.
package extractor;

public interface ExtractorSink {
    SampleOutput getTrackGroupInfo(int id, int type);

    int getTrackCount();

    void onTrackSelectionChanged(SeekMapInfo seekMap);

    void onTracksEnded();
}
