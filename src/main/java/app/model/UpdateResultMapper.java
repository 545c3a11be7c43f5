/*
 * Maps a SyncBundle from FetchTask's chain to DefaultHolder, pushing the first returned privacy
 * settings entry to membershipSubject.
 */
package app.model;

final class UpdateResultMapper implements Func1 {
    private final MembershipRepository membershipRepository;
    public UpdateResultMapper(MembershipRepository repository) {
        membershipRepository = repository;
    }

    @Override
    public final Object call(Object bundleObj) {
        SyncBundle bundle = (SyncBundle) bundleObj;

        // Without a list, membershipSubject is left alone, so its subscribers keep the last
        // settings it held.
        if (bundle.data.privacySettings == null) {
            return DefaultHolder.INSTANCE;
        }

        membershipRepository.membershipSubject.onNext(
                bundle.data.privacySettings.get(0));
        return DefaultHolder.INSTANCE;
    }
}
