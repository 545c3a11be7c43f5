package app.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Set helpers of the profile screens.
 */
public final class SetUtils {

    private SetUtils() {
    }

    /** The elements both sets hold, in a new set; neither set is changed. */
    public static <T> Set<T> intersection(Set<T> a, Set<T> b) {
        Set<T> result = new HashSet<>(a);
        result.retainAll(b);
        return result;
    }

    public static <T> Set<T> intersect(Set<T> a, Set<T> b) {
        return intersection(a, b);
    }
}
