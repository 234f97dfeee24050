package mobile.xinhuamm.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List helpers.
 */
public class CollectionUtil {

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }

    /**
     * Moves the item at fromPosition to toPosition, shifting the items between.
     */
    public static <T> void move(List<T> list, int fromPosition, int toPosition) {
        list.add(toPosition, list.remove(fromPosition));
    }
}
