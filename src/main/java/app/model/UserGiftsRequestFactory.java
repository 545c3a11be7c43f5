package app.model;

final class UserGiftsRequestFactory implements ResultCallable4 {
    private final String userId;

    public UserGiftsRequestFactory(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildUserGetRequest(userId);
    }
}
