// Stand-in for the media player library's seek map.
package extractor;

public class SeekMapInfo {
}
