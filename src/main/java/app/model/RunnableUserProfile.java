package app.model;

/**
 * No-argument callback that passes the captured UserProfile7 to SessionHolder2.access$31800 each
 * time it is called.
 */
final class RunnableUserProfile implements VoidCallback2 {
    private final UserProfile7 userProfile;

    public RunnableUserProfile(UserProfile7 userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public final void call() {
        SessionHolder2.access$31800(this.userProfile);
    }
}
