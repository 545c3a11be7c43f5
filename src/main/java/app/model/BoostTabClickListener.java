/*
 * Click handler set on the title view in see-and-boost mode: it logs a home or see-page click by
 * host type, then opens the boost progress dialog instead of starting a boost.
 */
package app.model;

import android.view.View;

final class BoostTabClickListener implements View.OnClickListener {

    private final BoostController controller;
    private final LikersHost item;

    @Override
    public void onClick(final View button) {
        if (item instanceof HomeFragViewProvider) {
            PutongApp.EventTracker.track(true, "ui_v2s_swipe_tab_boost_click", true);
        } else if (item instanceof LikersAppBinding) {
            PutongApp.EventTracker.track(true, "ui_v2s_see_page_boost_click", true);
        }
        controller.showBoostedDialog(item);
    }

    public BoostTabClickListener(final BoostController controller, final LikersHost item) {
        this.controller = controller;
        this.item = item;
    }

}
