/*
 * Runs when the boost-complete dialog's try-again button is pressed: it clears the controller's
 * dialogShowing flag, starts the boost path again and logs the click for the active experiment.
 */
package app.model;

final class BoostAgainRunnable implements Runnable {

    private final BoostController controller;
    private final LikersHost item;

    @Override
    public void run() {
        controller.dialogShowing = false;
        // Passing false skips the one-time confirm dialog, so when getLikesCount is positive the
        // boost is requested at once.
        controller.onBoostClicked(item, false);

        if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.EventTracker.track(true, "ui_v2s_boost_complete_pop_boost_again_click", true);
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.EventTracker.track(true, "svip_v1_boost_complete_pop_boost_again_click", true);
        }
    }

    public BoostAgainRunnable(final BoostController controller, final LikersHost item) {
        this.controller = controller;
        this.item = item;
    }

}
