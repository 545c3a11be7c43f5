package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named params of a tracked event, in the order given; LiveTracker reads it as a map.
 */
public final class EventParams extends LinkedHashMap<String, String> {

    public static EventParams empty() {
        return new EventParams();
    }

    public static EventParams of(Entry... entries) {
        EventParams params = new EventParams();
        for (Entry entry : entries) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }

    /**
     * One name and its value.
     */
    public static final class Entry implements Map.Entry<String, String> {
        private final String key;
        private String value;

        private Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public static Entry of(String key, String value) {
            return new Entry(key, value);
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String setValue(String value) {
            String old = this.value;
            this.value = value;
            return old;
        }
    }
}
