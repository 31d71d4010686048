// Stand-in for the media player library's upstream loader.
package upstream;

import loading.LoadErrorAction;

public final class Loader {
    /** A failed load is not retried. */
    public static final LoadErrorAction DEFAULT_ERROR_ACTION = new LoadErrorAction(false);

    private Loader() {
    }
}
