package app.model;

import android.support.v4.view.ViewPager;

/**
 * Passes each page VipNewUiView's pager settles on to VipNewUiView.onPageSelected; scrolling
 * itself changes nothing.
 */
public final class VipPageChangeListener implements ViewPager.OnPageChangeListener {

    private final VipNewUiView view;

    public VipPageChangeListener(final VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        VipNewUiView.onPageSelected(this.view, position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
