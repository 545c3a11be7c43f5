package app.model;

final class UserRequest implements ResultCallable4 {
    private final boolean detailed;
    private final String userId;

    public UserRequest(boolean detailed, String userId) {
        this.detailed = detailed;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildUserRequest(detailed, userId);
    }
}
