/*
 * Maps a SyncBundle from requestMembership's chain to DefaultHolder, publishing the returned
 * privacy settings along the way.
 */
package app.model;

final class LoadResultMapper implements Func1 {
    private final MembershipRepository membershipRepository;
    public LoadResultMapper(MembershipRepository repository) {
        membershipRepository = repository;
    }

    @Override
    public final Object call(Object bundleObj) {
        SyncBundle bundle = (SyncBundle) bundleObj;

        if (bundle.data.privacySettings == null) {
            return DefaultHolder.INSTANCE;
        }

        // A non-null list must hold at least one entry, and only its first entry reaches
        // membershipSubject.
        membershipRepository.membershipSubject.onNext(
                bundle.data.privacySettings.get(0));
        return DefaultHolder.INSTANCE;
    }
}
