// Stand-in for the vendor framework's app switch bean.
package stark.common.apis.stk.bean;

public class AppSwitchBean {

    public int value;
}
