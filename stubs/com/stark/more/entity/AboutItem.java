// Stand-in for the vendor "more" module's about list entry.
package com.stark.more.entity;

public class AboutItem {

    private final CharSequence title;

    public AboutItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
