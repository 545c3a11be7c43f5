/*
 * Action1 callback bound to one ProfileCardView that casts each value to DefaultHolder and passes
 * it to a different static helper than ControllerAlertCall uses.
 */
package app.model;

final class ControllerUpdateCall implements Action1 {
    private final ProfileCardView profileCardView;

    public ControllerUpdateCall(ProfileCardView profileCardView) {
        this.profileCardView = profileCardView;
    }

    @Override
    public final void call(Object obj) {
        ProfileCardView.access$10500(this.profileCardView, (DefaultHolder) obj);
    }
}
