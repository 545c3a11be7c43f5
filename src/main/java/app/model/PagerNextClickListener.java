package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$2;

/**
 * Advances the welcome pager by one page per click. With 3 pages, index 1 goes to 2 and index 2
 * wraps to 0.
 */
public final class PagerNextClickListener implements View.OnClickListener {

    private final WelcomeAct$2 outer;

    @Override
    public final void onClick(View view) {
        // Move to the next page, wrapping around to the first after the last one
        this.outer.val$act.pageIndicator.setCurrentItem(
                this.outer.val$act.viewPager.currentIndex == this.outer.getCount() - 1
                        ? 0
                        : this.outer.val$act.viewPager.currentIndex + 1);
    }

    public PagerNextClickListener(WelcomeAct$2 outer) {
        this.outer = outer;
    }
}
