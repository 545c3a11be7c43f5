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

    /** Set equality by contents: the other object is a set of the same size holding every element. */
    static boolean equalsImpl(Set<?> set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
