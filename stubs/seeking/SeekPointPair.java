// Stand-in for the media player library's pair of seek points.
package seeking;

public class SeekPointPair {
}
