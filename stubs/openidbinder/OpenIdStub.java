// Stand-in for the vendor OpenID service's binder stub.
package openidbinder;

public final class OpenIdStub {
    /** Transaction code of the ID lookup. */
    public static final int code = 1;

    private OpenIdStub() {
    }
}
