package app.model;

/** The GET of one moment. */
final class MomentRequest implements ResultCallable4 {
    private final String momentId;

    public MomentRequest(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("moments/" + this.momentId);
    }
}
