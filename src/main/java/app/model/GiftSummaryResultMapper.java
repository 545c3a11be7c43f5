package app.model;

final class GiftSummaryResultMapper implements Func1 {
    private final String key;

    public GiftSummaryResultMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.toGiftSummary(key, (ApiResponse) obj);
    }
}
