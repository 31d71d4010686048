// Stand-in for the vendor framework's resource entry, as the resource API returns it.
package stark.common.bean;

import java.util.List;

public class StkResBean {

    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private int score_total;
    private int score_count;
    private List<String> tagNameList;
    private Object extra;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public Object getExtra() {
        return extra;
    }
}
