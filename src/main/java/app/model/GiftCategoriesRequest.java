package app.model;

final class GiftCategoriesRequest implements ResultCallable4 {
    public static final GiftCategoriesRequest INSTANCE = new GiftCategoriesRequest();

    public GiftCategoriesRequest() {
    }

    @Override
    public final Object call() {
        return GiftRepository.buildGiftCategoriesRequest();
    }
}
