package app.model;

import android.support.v4.view.ViewPager;

/**
 * The pager's page-change listener under the names the renamed copy gave it: ॱ is onPageScrolled,
 * ॱˊ onPageScrollStateChanged and ॱˋ onPageSelected.
 */
public final class PageChangeListeners {

    private PageChangeListeners() {
    }

    public interface aux extends ViewPager.OnPageChangeListener {
        void ॱ(int position, float positionOffset, int positionOffsetPixels);

        void ॱˊ(int state);

        void ॱˋ(int position);

        @Override
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ॱ(position, positionOffset, positionOffsetPixels);
        }

        @Override
        default void onPageScrollStateChanged(int state) {
            ॱˊ(state);
        }

        @Override
        default void onPageSelected(int position) {
            ॱˋ(position);
        }
    }
}
