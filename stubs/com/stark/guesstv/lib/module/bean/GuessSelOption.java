// Stand-in for the guess game library's answer slot: one letter of the name, filled by an option.
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {
    public GuessOption option;
    public String rightContent;

    public GuessSelOption(String rightContent) {
        this.rightContent = rightContent;
    }

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return option != null && rightContent.equals(option.content);
    }
}
