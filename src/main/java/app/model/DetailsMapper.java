package app.model;

final class DetailsMapper implements Func1 {
    public static final DetailsMapper INSTANCE = new DetailsMapper();

    public DetailsMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.firstDetail((ApiResponse) obj);
    }
}
