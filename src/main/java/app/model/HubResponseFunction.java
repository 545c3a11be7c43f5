package app.model;

/**
 * Casts its input to Pair3 and passes it, with the captured repository and model, to
 * GiftRepository.applyPair.
 */
final class HubResponseFunction implements dWL {
    private final GiftRepository owner;
    private final ShareState model;

    public HubResponseFunction(GiftRepository owner, ShareState model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.applyPair(owner, model, (Pair3) o);
    }
}
