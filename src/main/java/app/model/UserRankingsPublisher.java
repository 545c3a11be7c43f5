package app.model;

final class UserRankingsPublisher implements Func1 {
    private final GiftRepository owner;
    private final String userId;

    public UserRankingsPublisher(GiftRepository owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishRankings(owner, userId, (ApiResponse) obj);
    }
}
