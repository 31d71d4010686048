package flc.ast.bean;

/**
 * A file or folder shown in the file and video lists, with its selection in edit mode.
 */
public class MyFileBean {

    private final String path;
    private boolean selected;

    public MyFileBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
