// Stand-in for stark.common.basic.utils.RandomUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import java.util.List;
import java.util.Random;

/**
 * Random picks.
 */
public class RandomUtil {
    private static final Random sRandom = new Random();

    /** Removes a random element of the non-empty list and returns it. */
    public static <T> T randomRemoveOne(List<T> list) {
        return list.remove(sRandom.nextInt(list.size()));
    }
}
