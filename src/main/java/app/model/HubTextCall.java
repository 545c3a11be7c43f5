package app.model;

final class HubTextCall implements dWE {
    private final String key;

    public HubTextCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.textGifts(key);
    }
}
