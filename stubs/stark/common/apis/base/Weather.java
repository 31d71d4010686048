// Stand-in for the vendor framework's public weather bean.
package stark.common.apis.base;

public class Weather {

    public String city;
    public String weather;
    public String temperature;
}
