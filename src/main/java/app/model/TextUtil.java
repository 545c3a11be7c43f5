package app.model;

import java.util.Collection;
import java.util.List;

/**
 * Joins for values the app sends on: a list of ids as one comma-separated text for tracking, and
 * the parts of a header as the list its encoder writes out.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** The items joined with ",", e.g. the ids of the templates shown. */
    public static String join(Collection<String> items) {
        return CollectionUtils.join(items, ",");
    }

    /** The parts in order, as a list for the header encoder. */
    public static List<String> join(String[] parts) {
        return CollectionUtils.arrayListOf(parts);
    }
}
