/*
 * Stateless predicate that is true only for a SyncBundle whose meta.code is 200.
 * GiftClickListener3 uses it on the gift-status reply.
 */
package app.model;

final class SuccessResponsePredicate implements dWL {
    public static final SuccessResponsePredicate INSTANCE = new SuccessResponsePredicate();

    @Override
    public final Object ˋᶥ(Object o) {
        return ((SyncBundle) o).meta.code == 200;
    }

    public SuccessResponsePredicate() {
    }
}
