// Stand-in for the media picker's "video" tab: the videos found, ticked and previewed like the "all" tab.
package com.stark.picselect.fragment;

public class SelectVideoFragment extends SelectAllFragment {
    @Override
    protected int tab() {
        return 1;
    }
}
