package app.model;

/**
 * Action with no result that passes the captured SyncBundle to GiftRepository.applyResult each
 * time it is invoked.
 */
final class HubVoidCall implements dWz {
    private final SyncBundle bundle;

    public HubVoidCall(SyncBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        GiftRepository.applyResult(bundle);
    }
}
