// Stand-in for the media picker's request settings: the listener that gets the chosen items.
package selectconfig;

import selection.SelectResultListener;

public class SelectConfig {
    public SelectResultListener callback;
}
