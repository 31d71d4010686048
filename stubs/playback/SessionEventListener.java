// Stand-in for the RTSP session event listener of the media player library.
package playback;

/** Marker role: its events are plain methods of the implementer. */
public interface SessionEventListener {
}
