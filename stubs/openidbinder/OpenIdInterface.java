// Stand-in for the vendor OpenID service's binder interface.
package openidbinder;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
