// Stand-in for the vendor framework's set of resource entries, as the search API returns it.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {

    public List<StkResBean> articleList;
}
