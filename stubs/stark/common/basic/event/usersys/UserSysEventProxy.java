// Stand-in for the vendor framework's user-system events; its billing answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import app.event.PayEventArgs;

public class UserSysEventProxy {

    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /**
     * @return whether the payment went through; no billing service is here, so never
     */
    public boolean payEvent(Activity activity, PayEventArgs args) {
        return false;
    }
}
