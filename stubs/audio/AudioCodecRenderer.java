// Stand-in for the media player library's codec audio renderer.
package audio;

public class AudioCodecRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioCodecRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
