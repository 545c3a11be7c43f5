package app.model;

final class UserGiftsTask implements dWE {
    private final String userId;

    public UserGiftsTask(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadUserGiftsFor(userId);
    }
}
