package app.model;

/**
 * Defers GiftRepository.loadShareList for the captured repository, model and tag until call() is
 * invoked; building this object does no work by itself.
 */
final class HubRequestCall implements dWE {
    private final GiftRepository owner;
    private final ShareState model;
    private final String tag;

    public HubRequestCall(GiftRepository owner, ShareState model, String tag) {
        this.owner = owner;
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadShareList(owner, model, tag);
    }
}
