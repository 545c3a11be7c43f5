package app.model;

final class UserGiftsResultMapper implements Func1 {
    public static final UserGiftsResultMapper INSTANCE = new UserGiftsResultMapper();

    public UserGiftsResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.applyMembershipAfterGet((ApiResponse) obj);
    }
}
