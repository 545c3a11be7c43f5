/*
 * Stateless predicate that accepts a SyncBundle only when its meta.code is 200. GiftClickListener3
 * uses it on the send reply.
 */
package app.model;

final class GiftResponsePredicate implements dWL {
    public static final GiftResponsePredicate INSTANCE = new GiftResponsePredicate();

    @Override
    public final Object ˋᶥ(Object o) {
        return ((SyncBundle) o).meta.code == 200;
    }

    public GiftResponsePredicate() {
    }
}
