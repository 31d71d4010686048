// Stand-in for the audio renderer's posted event of the media player library.
package audio;

/** Kind 1: an audio sink error. */
public class AudioEventTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && dispatcher.listener != null) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}
