// Stand-in for the media player library's loader.
package loader;

import retry.RetryDecision;

public class TaskLoader {
    public static final RetryDecision RETRY = new RetryDecision(true);
    public static final RetryDecision DONT_RETRY = new RetryDecision(false);

    /** The last load started, with its callback and retry count. */
    public Loadable loadable;
    public LoadCallback callback;
    public int minRetryCount;

    public void startLoading(Loadable loadable, LoadCallback callback, int defaultMinRetryCount) {
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = defaultMinRetryCount;
    }
}
