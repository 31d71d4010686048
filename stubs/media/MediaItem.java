// Stand-in for the media player library's media item.
package media;

public class MediaItem {
    /** Playback details; null for an item that cannot be played locally. */
    public Object localConfiguration;
}
