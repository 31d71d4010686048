// Stand-in for the vendor framework's user-system events; its billing answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import app.event.PayEventArgs;

import com.blankj.utilcode.util.ToastUtils;

public class UserSysEventProxy {

    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    /** What the last payment asked for. */
    public PayEventArgs lastArgs;

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /**
     * Tells the user the payment did not go through: no billing service is here.
     *
     * @return whether the payment went through, so never
     */
    public boolean payEvent(Activity activity, PayEventArgs args) {
        lastArgs = args;
        ToastUtils.showShort("未支付");
        return false;
    }
}
