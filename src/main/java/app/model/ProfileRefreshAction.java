package app.model;

/**
 * Dialog callback that calls setFollowing with false for the captured user.
 */
final class ProfileRefreshAction implements VoidCallback2 {
    private final UserProfile profile;

    public ProfileRefreshAction(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public final void call() {
        PutongApp.userSession.userRepo.setFollowing(PutongApp.accountManager.current(), profile, false, false);
    }
}
