// Stand-in for the media picker's request: its builder and the config that carries the result callback.
package selectrequest;

import selectconfig.SelectConfig;
import selector.SelectBuilder;

public class SelectRequest {
    /** The request built last; PictureSelectActivity hands its choice to this one's callback. */
    public static SelectRequest pending;

    public final SelectConfig config = new SelectConfig();
    public final SelectBuilder builder;

    public SelectRequest(SelectBuilder builder) {
        this.builder = builder;
    }
}
