package app.model;

/**
 * Casts its input to SyncBundle and returns GiftRepository.extractGifts for the captured
 * repository and that bundle.
 */
final class HubResultFunctionB implements dWL {
    private final GiftRepository owner;

    public HubResultFunctionB(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.extractGifts(owner, (SyncBundle) o);
    }
}
