package app.model;

final class DetailsRequestFactory implements ResultCallable4 {
    private final String key;

    public DetailsRequestFactory(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildDetailsRequest(key);
    }
}
