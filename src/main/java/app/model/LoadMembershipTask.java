package app.model;

/**
 * Request body of loadMembership: loads the current membership settings and publishes them to
 * the repository's membershipSubject.
 */
final class LoadMembershipTask implements ResultCallable4 {
    private final MembershipRepository repository;

    public LoadMembershipTask(MembershipRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        return MembershipRepository.requestMembership(repository);
    }
}
