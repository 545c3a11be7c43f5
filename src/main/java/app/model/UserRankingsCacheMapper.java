package app.model;

final class UserRankingsCacheMapper implements Func1 {
    private final GiftRepository owner;

    public UserRankingsCacheMapper(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.cacheUsers(owner, (ApiResponse) obj);
    }
}
