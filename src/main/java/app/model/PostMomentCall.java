package app.model;

final class PostMomentCall implements ResultCallable4 {
    private final Moment moment;

    public PostMomentCall(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return ContentManager.buildPostRequest(this.moment);
    }
}
