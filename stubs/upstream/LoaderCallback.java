// Stand-in for the media player library's upstream loader callback.
package upstream;

import java.io.IOException;

import loading.LoadErrorAction;

/**
 * Not generic in this stub, so methods take a plain Loadable, unlike the library's callback, which
 * is typed by its loadable class.
 */
public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
                                IOException error, int errorCount);
}
