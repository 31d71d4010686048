// Stand-in for the guess game library's letter option.
package com.stark.guesstv.lib.module.bean;

public class GuessOption {
    public String content;
    private boolean selected;

    public GuessOption(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
