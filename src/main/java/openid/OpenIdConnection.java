/*
 * Receives the result of binding to the id service and hands it to an OpenIdClient. On connect it
 * stores either the in-process interface or a proxy over the binder in the client's service field.
 * It then notifies any thread waiting on the client's lock. On disconnect it clears service, so
 * later getOpenId calls fail until the service connects again.
 */
package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import openidbinder.OpenIdInterface;
import openidbinder.OpenIdProxy;

public final class OpenIdConnection implements ServiceConnection {
    public final OpenIdClient client;

    public OpenIdConnection(OpenIdClient openIdClient) {
        this.client = openIdClient;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        OpenIdClient openIdClient = this.client;
        OpenIdInterface openIdInterface;
        // A null binder still stores null and still notifies, so a waiting thread wakes up and
        // sees no service.
        if (iBinder == null) {
            openIdInterface = null;
        } else {
            // Use the in-process interface if there is one, otherwise talk to the binder through a proxy
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && localInterface instanceof OpenIdInterface) {
                openIdInterface = (OpenIdInterface) localInterface;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = iBinder;
                openIdInterface = proxy;
            }
        }
        openIdClient.service = openIdInterface;
        // notify must be called while holding the same monitor the waiter used, here the client's
        // lock.
        synchronized (this.client.lock) {
            this.client.lock.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
    }
}
