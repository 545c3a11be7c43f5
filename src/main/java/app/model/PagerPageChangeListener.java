/*
 * Keeps the holder's buttons in step with the pager: each page selection calls updateButtons with
 * the new position and the current item count, while the scroll callbacks do nothing.
 */
package app.model;

import android.support.v4.view.ViewPager;

final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final LikersPagerAdapterHolder holder;

    PagerPageChangeListener(LikersPagerAdapterHolder holder) {
        this.holder = holder;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageSelected(int position) {
        this.holder.updateButtons(position, this.holder.items.size());
    }
}
