package app.model;

final class ReportRequestFactory implements ResultCallable4 {
    private final String key;
    private final org.json.JSONObject body;

    public ReportRequestFactory(String key, org.json.JSONObject body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildPostRequest(key, body);
    }
}
