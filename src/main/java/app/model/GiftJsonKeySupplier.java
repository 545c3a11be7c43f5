/*
 * Captures a key and a JSONObject at construction and passes both to
 * GiftRepository.buildJsonFields only when call() runs.
 */
package app.model;

import org.json.JSONObject;
import rx.functions.Func0;

final class GiftJsonKeySupplier implements Func0 {

    private final String key;
    private final JSONObject json;

    public GiftJsonKeySupplier(final String key, final JSONObject json) {
        this.key = key;
        this.json = json;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildJsonFields(key, json);
    }
}
