package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns GiftRepository.extractGiftList
 * for it.
 */
final class HubStaticFunction implements dWL {
    public static final HubStaticFunction INSTANCE = new HubStaticFunction();

    public HubStaticFunction() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.extractGiftList((SyncBundle) o);
    }
}
