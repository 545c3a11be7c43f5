package app.model;

import java.util.Iterator;

/**
 * Walks of iterators that the list views share.
 */
public final class IteratorUtils {

    private IteratorUtils() {
    }

    /**
     * True when both iterators give equal elements in the same order and run out together; both
     * are used up as far as they agree.
     */
    public static boolean elementsEqual(Iterator<?> first, Iterator<?> second) {
        while (first.hasNext()) {
            if (!second.hasNext()) {
                return false;
            }
            Object a = first.next();
            Object b = second.next();
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return !second.hasNext();
    }
}
