package app.model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Interns field names, keeping the ones seen in a bounded map so that a name is interned once;
 * the map is emptied when it grows past its bound.
 */
public final class StringInterner {
    private static final int MAX_ENTRIES = 180;

    public static final StringInterner instance = new StringInterner();

    private final ConcurrentHashMap<String, String> names = new ConcurrentHashMap<>(MAX_ENTRIES, 0.8f, 4);

    private StringInterner() {
    }

    public String intern(String input) {
        String result = names.get(input);
        if (result != null) {
            return result;
        }
        if (names.size() >= MAX_ENTRIES) {
            synchronized (this) {
                if (names.size() >= MAX_ENTRIES) {
                    names.clear();
                }
            }
        }
        result = input.intern();
        names.put(result, result);
        return result;
    }
}
