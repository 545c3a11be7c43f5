package app.model;

final class BodyFunc implements ResultCallable4 {
    private final StringBuilder body;

    public BodyFunc(StringBuilder body) {
        this.body = body;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildAnswersRequest(body);
    }
}
