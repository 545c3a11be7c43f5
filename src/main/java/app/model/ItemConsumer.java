/*
 * Callback that casts each received object to UserProfile and hands it to the popup given at
 * construction. The popup then rebinds to that profile.
 */
package app.model;

final class ItemConsumer implements Action1 {
    private final ProfileCardPopup popup;

    public ItemConsumer(ProfileCardPopup profileCardPopup) {
        this.popup = profileCardPopup;
    }

    @Override
    public final void call(Object obj) {
        ProfileCardPopup profileCardPopup = this.popup;
        UserProfile userProfile = (UserProfile) obj;
        profileCardPopup.bindProfile(userProfile);
    }
}
