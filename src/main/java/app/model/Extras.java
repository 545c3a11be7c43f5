package app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The extra parameters of a tracked event, built from entries of a name and a value.
 */
public final class Extras {

    private Extras() {
    }

    /**
     * One parameter: its name and its value.
     */
    public static final class Entry {
        public String key;
        public Object value;

        public static Entry obtain() {
            return new Entry();
        }
    }

    /** The entries as one JSON object, in order; entries with a null name are left out. */
    public static JSONObject of(Entry... entries) {
        JSONObject json = new JSONObject();
        if (entries != null) {
            for (Entry entry : entries) {
                if (entry == null || entry.key == null) {
                    continue;
                }
                try {
                    json.put(entry.key, entry.value);
                } catch (JSONException e) {
                    // a value JSON cannot hold is skipped
                }
            }
        }
        return json;
    }
}
