package app.model;

/**
 * Defers GiftRepository.fetchCachedGifts for the captured model and name until call() runs, and
 * returns its result unchanged.
 */
final class HubModelNameCall implements dWE {
    private final ShareState model;
    private final String name;

    public HubModelNameCall(ShareState model, String name) {
        this.model = model;
        this.name = name;
    }

    @Override
    public final Object call() {
        return GiftRepository.fetchCachedGifts(model, name);
    }
}
