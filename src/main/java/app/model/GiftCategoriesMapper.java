package app.model;

final class GiftCategoriesMapper implements Func1 {
    public static final GiftCategoriesMapper INSTANCE = new GiftCategoriesMapper();

    public GiftCategoriesMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.giftCategoriesOf((ApiResponse) obj);
    }
}
