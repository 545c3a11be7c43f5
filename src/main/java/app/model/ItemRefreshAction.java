/*
 * No-argument callback that asks the captured ProfileActions to perform its action on the captured
 * profile. It always passes false as the flag.
 */
package app.model;

final class ItemRefreshAction implements VoidCallback2 {
    private final ProfileActions actions;
    private final UserProfile7 profile;

    public ItemRefreshAction(ProfileActions profileActions, UserProfile7 userProfile) {
        this.actions = profileActions;
        this.profile = userProfile;
    }

    @Override
    public final void call() {
        UserProfile7 userProfile = this.profile;
        this.actions.performAction(userProfile, false);
    }
}
