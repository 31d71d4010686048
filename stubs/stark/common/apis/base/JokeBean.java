// Stand-in for the vendor framework's public joke bean.
package stark.common.apis.base;

public class JokeBean {

    public String content;
}
