package app.model;

/**
 * Holds no handler; call passes only the profile to access$37500.
 */
final class ServiceLoadCallable implements ResultCallable4 {
    private final UserProfile7 profile;

    public ServiceLoadCallable(UserProfile7 profile) {
        this.profile = profile;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$37500(profile);
    }

}
