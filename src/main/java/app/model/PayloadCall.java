/*
 * Keeps one JSONObject and, each time call runs, returns GiftRepository.access$25900 applied to
 * that payload.
 */
package app.model;

import org.json.JSONObject;

final class PayloadCall implements ResultCallable4 {
    private final JSONObject payload;

    public PayloadCall(JSONObject payload) {
        super();
        this.payload = payload;
    }

    @Override
    public final Object call() {
        return GiftRepository.access$25900(this.payload);
    }
}
