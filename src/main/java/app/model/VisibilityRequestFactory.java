package app.model;

final class VisibilityRequestFactory implements ResultCallable4 {
    private final org.json.JSONObject body;

    public VisibilityRequestFactory(org.json.JSONObject body) {
        this.body = body;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildVisibilityRequest(body);
    }
}
