package app.model;

final class ActionRequest implements ResultCallable4 {
    private final okhttp3.RequestBody body;

    public ActionRequest(okhttp3.RequestBody body) {
        this.body = body;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildActionRequest(body);
    }
}
