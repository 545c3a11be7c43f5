package app.model;

final class GiftItemsMapper implements Func1 {
    public static final GiftItemsMapper INSTANCE = new GiftItemsMapper();

    public GiftItemsMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.giftItemsOf((ApiResponse) obj);
    }
}
