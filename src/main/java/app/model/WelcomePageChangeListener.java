package app.model;

import android.animation.ArgbEvaluator;
import android.support.v4.view.ViewPager;

import com.p1.mobile.putong.ui.tbh.TbhWelcomeAct;

/**
 * Themes the welcome screen with its pages' colours: while a page is dragged the colour passes
 * from the page's colour to the next one's, and a settled page has its own.
 */
public final class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    private final TbhWelcomeAct act;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public WelcomePageChangeListener(TbhWelcomeAct act) {
        this.act = act;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int[] colors = act.gradientColors;
        if (position >= 0 && position + 1 < colors.length) {
            TbhWelcomeAct.applyTheme(act, (Integer) evaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < act.gradientColors.length) {
            TbhWelcomeAct.applyTheme(act, act.gradientColors[position]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
