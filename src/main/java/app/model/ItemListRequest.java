package app.model;

final class ItemListRequest implements ResultCallable4 {
    public static final ItemListRequest INSTANCE = new ItemListRequest();

    public ItemListRequest() {
    }

    @Override
    public final Object call() {
        return GiftRepository.buildItemListRequest();
    }
}
