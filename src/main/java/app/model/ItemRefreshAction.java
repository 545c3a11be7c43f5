package app.model;

final class ItemRefreshAction implements VoidCallback2 {
    private final ProfileActions actions;
    private final UserProfile profile;

    public ItemRefreshAction(ProfileActions profileActions, UserProfile userProfile) {
        this.actions = profileActions;
        this.profile = userProfile;
    }

    /**
     * Re-runs the action for the captured profile, always with the flag false.
     */
    @Override
    public final void call() {
        UserProfile userProfile = this.profile;
        this.actions.performAction(userProfile, false);
    }
}
