// Stand-in for the vendor OpenID service's binder proxy.
package openidbinder;

import android.os.IBinder;

public class OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
