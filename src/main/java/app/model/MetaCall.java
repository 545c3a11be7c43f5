/*
 * Keeps a key and a JSONObject payload; each call forwards both to GiftRepository.access$26200 and
 * returns that value.
 */
package app.model;

import org.json.JSONObject;

final class MetaCall implements ResultCallable4 {
    private final String key;
    private final JSONObject payload;

    public MetaCall(String key, JSONObject payload) {
        super();
        this.key = key;
        // The payload reference is kept as passed, without a copy.
        this.payload = payload;
    }

    @Override
    public final Object call() {
        return GiftRepository.access$26200(this.key, this.payload);
    }
}
