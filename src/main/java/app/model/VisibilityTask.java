package app.model;

final class VisibilityTask implements dWE {
    private final org.json.JSONObject body;

    public VisibilityTask(org.json.JSONObject body) {
        this.body = body;
    }

    @Override
    public final Object call() {
        return GiftRepository.submitVisibility(body);
    }
}
