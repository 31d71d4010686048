package app.layout;

import gxym.hoyp.ypho.R;

import java.util.HashMap;

public abstract class LayoutRegistry {

    // Maps generated binding layout tags to their layout resource ids.
    public static final HashMap sLayoutIds = new HashMap(3);

    static {
        // Keys follow "layout/<name>_0" and each maps to the R.layout id of the same name.
        sLayoutIds.put("layout/activity_gt_sel_pass_0", R.layout.activity_gt_sel_pass);
        sLayoutIds.put("layout/fragment_gt_guess_img_0", R.layout.fragment_gt_guess_img);
        sLayoutIds.put("layout/fragment_gt_sel_pass_0", R.layout.fragment_gt_sel_pass);
    }
}
