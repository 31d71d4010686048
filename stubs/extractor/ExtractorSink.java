// Stand-in for the media player library's extractor output.
package extractor;

public interface ExtractorSink {
    SampleOutput track(int id, int type);

    int getTrackCount();

    void seekMap(SeekMapInfo seekMap);

    void endTracks();
}
