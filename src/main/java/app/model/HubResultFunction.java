package app.model;

/**
 * Casts its input to SyncBundle and returns GiftRepository.fetchGifts for the captured repository
 * and that bundle.
 */
final class HubResultFunction implements dWL {
    private final GiftRepository owner;

    public HubResultFunction(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.fetchGifts(owner, (SyncBundle) o);
    }
}
