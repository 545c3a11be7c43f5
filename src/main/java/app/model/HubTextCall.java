package app.model;

/**
 * Defers GiftRepository.submitReport with the captured key and JSON body until call() runs, and
 * returns its result.
 */
final class HubTextCall implements dWE {
    private final String key;
    private final org.json.JSONObject body;

    public HubTextCall(String key, org.json.JSONObject body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public final Object call() {
        return GiftRepository.submitReport(key, body);
    }
}
