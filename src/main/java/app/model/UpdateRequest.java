package app.model;

final class UpdateRequest implements ResultCallable4 {
    private final String body;

    public UpdateRequest(String body) {
        this.body = body;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildUpdateRequest(body);
    }
}
