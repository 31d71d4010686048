// Stand-in for the guess game library's stored progress: a pass of N unlocks levels 1 to N.
package com.stark.guesstv.lib.module.util;

import com.blankj.utilcode.util.SPUtils;
import com.stark.guesstv.lib.module.constant.GuessType;

public class GtPrefUtil {

    public static int getTvPass() {
        return getPass(GuessType.TV);
    }

    public static int getActorPass() {
        return getPass(GuessType.ACTOR);
    }

    private static int getPass(GuessType type) {
        return SPUtils.getInstance("guess_tv").getInt(type.name(), 1);
    }

    /**
     * Unlocks the level after level id when id is the latest unlocked level and one of count
     * levels follows it.
     */
    public static void passLevel(GuessType type, int id, int count) {
        if (id == getPass(type) && id < count) {
            SPUtils.getInstance("guess_tv").put(type.name(), id + 1);
        }
    }
}
