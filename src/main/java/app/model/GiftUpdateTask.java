package app.model;

final class GiftUpdateTask implements dWE {
    private final String key;
    private final org.json.JSONObject body;

    public GiftUpdateTask(String key, org.json.JSONObject body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public final Object call() {
        return GiftRepository.submitUpdate(key, body);
    }
}
