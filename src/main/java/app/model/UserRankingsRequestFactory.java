package app.model;

final class UserRankingsRequestFactory implements ResultCallable4 {
    private final String userId;

    public UserRankingsRequestFactory(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildUserRankingsRequest(userId);
    }
}
