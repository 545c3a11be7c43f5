package app.model;

/**
 * Defers GiftRepository.cachedGifts for the captured model and name until call() runs, and returns
 * that result as is.
 */
final class HubModelNameCallB implements dWE {
    private final ShareState model;
    private final String name;

    public HubModelNameCallB(ShareState model, String name) {
        this.model = model;
        this.name = name;
    }

    @Override
    public final Object call() {
        return GiftRepository.cachedGifts(model, name);
    }
}
