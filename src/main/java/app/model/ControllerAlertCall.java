/*
 * Adapts a ProfileCardView to the Action1 callback by casting each value to DefaultHolder and
 * forwarding it to a static ProfileCardView helper.
 */
package app.model;

final class ControllerAlertCall implements Action1 {
    private final ProfileCardView profileCardView;

    public ControllerAlertCall(ProfileCardView profileCardView) {
        this.profileCardView = profileCardView;
    }

    @Override
    public final void call(Object obj) {
        ProfileCardView.access$9000(this.profileCardView, (DefaultHolder) obj);
    }
}
