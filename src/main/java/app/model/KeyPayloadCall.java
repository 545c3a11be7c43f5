/*
 * Captures a key and a JSONObject, then on each call passes both to GiftRepository.access$27700
 * and returns its result.
 */
package app.model;

import org.json.JSONObject;

final class KeyPayloadCall implements ResultCallable4 {
    private final String key;
    /**
     * Stored as given, so later changes to the object show in calls made after them.
     */
    private final JSONObject payload;

    public KeyPayloadCall(String key, JSONObject payload) {
        super();
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        return GiftRepository.access$27700(this.key, this.payload);
    }
}
