package app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON objects that events carry as their extras.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * One name and its value.
     */
    public static final class Entry {
        public final String key;
        public final Object value;

        private Entry(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public static Entry of(String key, Object value) {
            return new Entry(key, value);
        }
    }

    /**
     * An object of the entries, in their order; a later value of a name replaces an earlier one.
     */
    public static JSONObject obj(Entry... entries) {
        JSONObject json = new JSONObject();
        try {
            for (Entry entry : entries) {
                json.put(entry.key, entry.value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** An object of name-value pairs (CollectionUtils.create), as LiveTracker.toJson makes it. */
    public static JSONObject toJson(Object... params) {
        return LiveTracker.toJson(params);
    }
}
