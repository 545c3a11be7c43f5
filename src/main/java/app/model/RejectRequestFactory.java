package app.model;

final class RejectRequestFactory implements ResultCallable4 {
    private final String userId;

    public RejectRequestFactory(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildUserPostRequest(userId);
    }
}
