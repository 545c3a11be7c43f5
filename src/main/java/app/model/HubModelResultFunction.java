/*
 * Casts its input to SyncBundle and passes it, with the captured repository, model and tag, to
 * GiftRepository.extractGiftsByType; any other input type throws ClassCastException.
 */
package app.model;

final class HubModelResultFunction implements dWL {
    private final GiftRepository owner;
    private final ShareState model;
    private final String tag;

    public HubModelResultFunction(GiftRepository owner, ShareState model, String tag) {
        this.owner = owner;
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.extractGiftsByType(owner, model, tag, (SyncBundle) o);
    }
}
