/*
 * Hands each response bundle in requestMembership's chain to the owner's refreshInternal, then
 * passes the same bundle on unchanged to the next step.
 */
package app.model;

final class ResponseSaver implements Func1 {
    private final MembershipRepository membershipRepository;
    public ResponseSaver(MembershipRepository repository) {
        membershipRepository = repository;
    }

    @Override
    public final Object call(Object bundleObj) {
        SyncBundle bundle = (SyncBundle) bundleObj;
        membershipRepository.owner.refreshInternal(
                bundle, null, false, false, false, false);
        return bundle;
    }
}
