package app.model;

import java.util.Collection;
import java.util.List;

/**
 * CollectionUtil: the other name callers use for {@link CollectionUtils}, whose helpers it inherits.
 */
public final class CollectionUtil extends CollectionUtils {
    /**
     * 是不是空的
     */
    public static boolean isEmpty(Collection collection) {
        // Null counts as empty, so callers need no separate null check.
        return null == collection || collection.size() <= 0;
    }

    /**
     * The items for which test gives true, in order.
     */
    public static <T> List<T> when(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
        return filter(items, test);
    }

    public static <T> java.util.ArrayList<T> list(T... items) {
        return listOf(items);
    }

    public static <T> List<T> limit(List<T> items, int maxItems) {
        return take(items, maxItems);
    }

    /** The text as a String; null gives "". */
    public static String asString(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}
