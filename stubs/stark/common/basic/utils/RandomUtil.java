// Stand-in for the vendor framework's random helpers.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /**
     * @return the given item and count other items of the pool, drawn at random, in random order
     */
    public static List<String> randomGetItems(List<String> pool, String item, int count) {
        List<String> others = new ArrayList<>(pool);
        others.removeAll(Collections.singleton(item));
        Collections.shuffle(others);
        List<String> result = new ArrayList<>(others.subList(0, Math.min(count, others.size())));
        result.add(item);
        Collections.shuffle(result);
        return result;
    }
}
