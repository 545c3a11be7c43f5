/*
 * Listens to page changes of the svip guide dialog. Selecting index 1, the second page, logs a
 * tracking event; the scroll-state and scroll-offset callbacks do nothing.
 */
package app.model;

import android.support.v4.view.ViewPager;

final class SvipGuidePageListener implements ViewPager.OnPageChangeListener {
    final HomePopupController controller;

    SvipGuidePageListener(HomePopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageSelected(int position) {
        ˍ(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ˋᐝ(state);
    }

    public final void ˍ(int position) {
        // Positions are zero-based, so only the second page is logged.
        if (position == 1) {
            PutongApp.EventTracker.track(true, "svip_v1_guide_card_second_page.show", false);
        }
    }

    public final void ˋᐝ(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {

    }
}
