package app.model;

final class AcceptRequestFactory implements ResultCallable4 {
    private final String userId;

    public AcceptRequestFactory(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildUserPutRequest(userId);
    }
}
