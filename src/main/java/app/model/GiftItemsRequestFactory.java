package app.model;

final class GiftItemsRequestFactory implements ResultCallable4 {
    private final String first;
    private final String second;
    private final String third;

    public GiftItemsRequestFactory(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildGiftItemsRequest(first, second, third);
    }
}
