/*
 * Casts its input to SyncBundle and hands it, with the captured repository and name, to
 * GiftRepository.extractGiftsByName, returning that result.
 */
package app.model;

final class HubNamedResultFunction implements dWL {
    private final GiftRepository owner;
    private final String name;

    public HubNamedResultFunction(GiftRepository owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return GiftRepository.extractGiftsByName(owner, name, (SyncBundle) o);
    }
}
