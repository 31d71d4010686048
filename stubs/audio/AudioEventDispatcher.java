// Stand-in for the audio renderer's event dispatcher of the media player library.
package audio;

import android.os.Handler;

public class AudioEventDispatcher {
    /** Receives the audio events posted on the handler. */
    public interface Listener {
        void onAudioSinkError(Exception audioSinkError);
    }

    /** Null when nobody listens. */
    public final Handler handler;
    public final Listener listener;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
