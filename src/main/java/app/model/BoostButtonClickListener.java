/*
 * Click handler for a host's boost footer button: it logs a click event chosen by UI experiment
 * and host type, then starts the boost flow as a first-time tap.
 */
package app.model;

import android.view.View;

final class BoostButtonClickListener implements View.OnClickListener {

    private final BoostController controller;
    private final LikersHost item;

    @Override
    public void onClick(final View button) {
        if (UiExperiment.isSeeAndBoostMode()) {
            if (item instanceof HomeFragViewProvider) {
                PutongApp.EventTracker.track(true, "ui_v2s_swipe_tab_boost_click", true);
            } else if (item instanceof LikersAppBinding) {
                PutongApp.EventTracker.track(true, "ui_v2s_see_page_boost_click", true);
            }
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            if (item instanceof HomeGuideHost) {
                PutongApp.EventTracker.track(true, "svip_v1_home_boost_button_click", true);
            }
        }
        // Passing true lets onBoostClicked show the confirm dialog when
        // PickCardFactory.getLikesCount() is positive and that dialog has not been shown before.
        controller.onBoostClicked(item, true);
    }

    public BoostButtonClickListener(final BoostController controller, final LikersHost item) {
        this.controller = controller;
        this.item = item;
    }

}
