// Stand-in for the vendor framework's weather entry, as the weather API returns it.
package stark.common.bean;

public class StkWeather {

    public String city;
    public String weather;
    public String temperature;
}
