// Stand-in for the vendor framework's joke entry, as the joke API returns it.
package stark.common.bean;

public class StkJokeBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
