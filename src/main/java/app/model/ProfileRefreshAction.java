/*
 * VoidCallback2 that calls setFollowing for the current account on one captured profile, passing
 * false where onActionClick passes true to follow.
 */
package app.model;

final class ProfileRefreshAction implements VoidCallback2 {
    private final UserProfile7 profile;

    public ProfileRefreshAction(UserProfile7 profile) {
        this.profile = profile;
    }

    @Override
    public final void call() {
        // MatchCardView passes this to the confirm dialog it shows for users who are already
        // matched or followed.
        PutongApp.userSession.userRepo.setFollowing(PutongApp.accountManager.current(), profile, false, false);
    }
}
