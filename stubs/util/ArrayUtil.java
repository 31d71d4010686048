// Stand-in for the media player library's array search utilities.
package util;

import java.util.Arrays;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /**
     * Index of the first element greater than value, or, when inclusive and value is present,
     * the index of (the last copy of) value. array.length when there is none. The array must be
     * sorted.
     */
    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        do {
            index++;
        } while (index < array.length && array[index] == value);
        return inclusive ? index - 1 : index;
    }
}
