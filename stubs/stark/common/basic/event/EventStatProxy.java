// Stand-in for the vendor framework's event statistics (ads in containers); it shows nothing.
package stark.common.basic.event;

import android.app.Activity;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, StkEvent1Container container) {
    }

    public void statEvent5(Activity activity, StkEvent5Container container) {
    }
}
