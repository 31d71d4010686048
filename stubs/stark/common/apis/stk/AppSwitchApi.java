// Stand-in for the vendor framework's app switch API; here only its cache key.
package stark.common.apis.stk;

public class AppSwitchApi {

    public static String getKey(String name) {
        return "app_switch_" + name;
    }
}
