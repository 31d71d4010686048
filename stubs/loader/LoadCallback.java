// Stand-in for the media player library's loader callback.
package loader;

import java.io.IOException;

import retry.RetryDecision;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryDecision onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
                              IOException error, int errorCount);
}
