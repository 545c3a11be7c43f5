/*
 * Maps a cached membership to whether it is present; a null value also starts a full membership
 * fetch on the owning repository.
 */
package app.model;

final class ExpiryMapper implements dWL {
    private final MembershipRepository2 owner;

    public ExpiryMapper(MembershipRepository2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object value) {
        LetterInfo membership = (LetterInfo) value;
        boolean fetching = (membership == null ? 0 : 1) == 0;
        if (fetching) {
            owner.fetchMemberships();
        }

        return membership != null;
    }

}
