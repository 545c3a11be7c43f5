package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the key/value parameters sent with a tracking event.
 */
public final class TrackParams {

    private TrackParams() {
    }

    /**
     * One parameter.
     */
    public static final class Entry {
        public final String key;
        public final String value;

        private Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public static Entry of(String key, String value) {
            return new Entry(key, value);
        }

        public static Entry create(String key, String value) {
            return of(key, value);
        }
    }

    public static Map<String, String> of(Entry... entries) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Entry entry : entries) {
            params.put(entry.key, entry.value);
        }
        return params;
    }

    public static Map<String, String> build(Entry... entries) {
        return of(entries);
    }

    public static Map<String, String> empty() {
        return of();
    }

    /**
     * The parameters every profile event carries: the page they come from.
     */
    public static Map<String, String> common() {
        return of(Entry.of("page", "profile"));
    }

    public static Map<String, String> current() {
        return common();
    }

    /** One key and value of an event's extras, as a pair. */
    public static Pair3<String, String> of(String key, String value) {
        return new Pair3<>(key, value);
    }
}
