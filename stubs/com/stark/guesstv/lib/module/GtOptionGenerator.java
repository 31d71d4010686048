// Stand-in for the guess game library's option maker: answer slots and letter options for a level.
package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GtOptionGenerator {

    /**
     * @return one empty slot per letter of the level's name
     */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> list = new ArrayList<>();
        for (String letter : letters(bean.name)) {
            list.add(new GuessSelOption(letter));
        }
        return list;
    }

    /**
     * @return the letters of the level's name and letters of the other names, count in all (fewer
     * when the names run out), in random order
     */
    public static List<GuessOption> generateOptions(TvActorBean bean, List<TvActorBean> all, int count) {
        List<String> answer = letters(bean.name);
        List<String> others = new ArrayList<>();
        for (TvActorBean other : all) {
            for (String letter : letters(other.name)) {
                if (!answer.contains(letter) && !others.contains(letter)) {
                    others.add(letter);
                }
            }
        }
        Collections.shuffle(others);
        List<String> letters = new ArrayList<>(answer);
        letters.addAll(others.subList(0, Math.max(0, Math.min(count - answer.size(), others.size()))));
        Collections.shuffle(letters);
        List<GuessOption> options = new ArrayList<>();
        for (String letter : letters) {
            options.add(new GuessOption(letter));
        }
        return options;
    }

    private static List<String> letters(String name) {
        List<String> list = new ArrayList<>();
        name.codePoints().forEach(c -> list.add(new String(Character.toChars(c))));
        return list;
    }
}
