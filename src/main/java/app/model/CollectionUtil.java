package app.model;

import java.util.Collection;

/**
 * CollectionUtil
 */
public final class CollectionUtil {
    /**
     * 是不是空的
     */
    public static boolean isEmpty(Collection collection) {
        // Null counts as empty, so callers need no separate null check.
        return null == collection || collection.size() <= 0;
    }
}
