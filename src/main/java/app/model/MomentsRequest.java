package app.model;

/** The GET of a user's moments. */
final class MomentsRequest implements ResultCallable4 {
    private final String userId;

    public MomentsRequest(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest(MomentRepository.USERS + "/" + this.userId + "/moments");
    }
}
