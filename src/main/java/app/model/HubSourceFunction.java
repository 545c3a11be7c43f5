package app.model;

/**
 * Casts its input to GiftItem2 and combines it with the captured item through
 * GiftRepository.applyGiftItem.
 */
final class HubSourceFunction implements dWL {
    private final GiftItem item;

    public HubSourceFunction(GiftItem item) {
        this.item = item;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.applyGiftItem(item, (GiftItem2) o);
    }
}
