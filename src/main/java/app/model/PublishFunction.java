/*
 * Casts its input to SyncBundle, refreshes the owning service's owner with it, and returns the
 * first entry of the bundle's data items.
 */
package app.model;

final class PublishFunction implements dWL {
    private final PublishService owner;

    public PublishFunction(PublishService owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        SyncBundle bundle = (SyncBundle) o;
        int seq = PublishService.sequenceNext + 107;
        PublishService.sequence = seq % 128;
        int branch = seq % 2;
        // Both branches refresh the same bundle and differ only in the fifth flag; e.g.
        // sequenceNext 0 gives 107, odd, so that flag is false.
        if (branch != 0) {
            try {
                owner.owner.refreshInternal(bundle, null, false, false, false, false);
                // The bundle must hold at least one item, or get(0) throws
                // IndexOutOfBoundsException.
                return bundle.data.items.get(0);
            } catch (Exception e) {
                throw e;
            }
        } else {
            owner.owner.refreshInternal(bundle, null, false, false, true, false);
            return bundle.data.items.get(0);
        }
    }
}
