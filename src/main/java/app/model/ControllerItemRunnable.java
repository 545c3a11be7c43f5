/*
 * Captures a ProfileCardView and a ProgressRingView when built and, once run, passes both
 * unchanged to a static ProfileCardView helper, so the pair is fixed when the object is created.
 */
package app.model;

final class ControllerItemRunnable implements Runnable {
    private final ProfileCardView profileCardView;
    private final ProgressRingView progressRingView;

    public ControllerItemRunnable(ProfileCardView profileCardView, ProgressRingView progressRingView) {
        this.profileCardView = profileCardView;
        this.progressRingView = progressRingView;
    }

    @Override
    public final void run() {
        ProfileCardView.access$18700(this.profileCardView, this.progressRingView);
    }
}
