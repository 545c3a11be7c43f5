package app.model;

/**
 * Defers GiftRepository.loadPendingShareList for the captured repository, model and tag until
 * call() is invoked, and returns its result unchanged.
 */
final class HubRequestCallB implements dWE {
    private final GiftRepository owner;
    private final ShareState model;
    private final String tag;

    public HubRequestCallB(GiftRepository owner, ShareState model, String tag) {
        this.owner = owner;
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadPendingShareList(owner, model, tag);
    }
}
