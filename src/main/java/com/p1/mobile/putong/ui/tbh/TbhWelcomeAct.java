/*
 * Shows a two-page welcome pager whose indicator button opens TbhSignUpAct for a result, and
 * finishes with RESULT_OK when sign-up returns RESULT_OK. applyTheme tints the background and
 * status bar, using the first gradient color at creation and the current page's color after a
 * state restore. Both the welcome screen being shown and the begin click are logged as analytics
 * events.
 */
package com.p1.mobile.putong.ui.tbh;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.Analytics;
import app.model.WelcomePageChangeListener;
import app.model.PagerAdapterBase;
import app.model.PagerView;
import app.model.PagerIndicator;

/**
 * TBH 欢迎界面
 */
public class TbhWelcomeAct extends PutongAct {

    public PagerView viewPager;
    public PagerIndicator actionButton;

    /**
     * There is one color per pager page, indexed by page position, and the bounds check in
     * onRestoreInstanceState keeps an index outside 0 to 1 from throwing.
     */
    public final int[] gradientColors = new int[]{0xFFFD7CA9, 0xFF5CCCC3};

    public TbhWelcomeAct() {
        doOnCreate(savedInstanceState -> {
            applyTheme(this, gradientColors[0]);
            viewPager.setAdapter(new WelcomePagerAdapter());
            viewPager.addPageChangeListener(new WelcomePageChangeListener(this));
            actionButton.setAction(() -> {
                startActivityForResult(new Intent(this, TbhSignUpAct.class), signUpRequestCode);
                Analytics.tracker.logEvent("tbh_welcome_page_begin_click", true);
            });
            actionButton.setViewPager(viewPager);
            Analytics.tracker.logEvent("tbh_welcome_page_shown", true);
        });
    }

    public static void applyTheme(TbhWelcomeAct act, int color) {
        act.contentView().setBackgroundColor(color);
        act.setStatusBarColor(color);
    }

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(2130968908, container, false);

        // The views are found by position, not by id: the pager must be the root's first child and
        // the indicator its second, or these casts fail.
        viewPager = (PagerView) ((ViewGroup) v).getChildAt(0);
        actionButton = (PagerIndicator) ((ViewGroup) v).getChildAt(1);

        return v;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int idx = viewPager.getCurrentPage();
        if (idx >= 0 && idx < gradientColors.length) {
            applyTheme(this, gradientColors[idx]);
        }
    }

    public static int signUpRequestCode = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a sign-up that returns RESULT_OK closes this screen. Backing out of TbhSignUpAct
        // leaves the default cancelled result, so the welcome pager stays open.
        if (requestCode == signUpRequestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    final class WelcomePagerAdapter extends PagerAdapterBase {
        @Override
        public final int getCount() {
            return 2;
        }

        @Override
        protected final Object instantiatePage(ViewGroup container, int position) {
            View view;
            // Position 0 gets the first page layout. Any other position, which with a count of 2
            // is only position 1, gets the second.
            if (position == 0) {
                view = LayoutInflater.from(TbhWelcomeAct.this).inflate(2130968911, container, false);
            } else {
                view = LayoutInflater.from(TbhWelcomeAct.this).inflate(2130968912, container, false);
            }
            // The page view is added to the container and also returned as its key, so
            // isViewFromObject matches by identity and destroyPage can cast the key back to a
            // View.
            container.addView(view);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        protected final void destroyPage(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
