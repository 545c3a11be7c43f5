/*
 * Runs for the boost-complete dialog's swipe-cards button: it clears the controller's
 * dialogShowing flag so a later completion can show its dialog, then logs the click for the active
 * experiment.
 */
package app.model;

final class SwipeCardRunnable implements Runnable {

    private final BoostController controller;

    @Override
    public void run() {
        controller.dialogShowing = false;
        if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.EventTracker.track(true, "ui_v2s_boost_complete_pop_swipe_card_click", true);
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.EventTracker.track(true, "svip_v1_boost_complete_pop_swipe_card_click", true);
        }
    }

    public SwipeCardRunnable(final BoostController controller) {
        this.controller = controller;
    }

}
