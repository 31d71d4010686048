/*
 * Holds the single shared id client, created when this class loads.
 */
package openid;

public abstract class OpenIdHolder {
    public static final OpenIdClient client = new OpenIdClient();
}
