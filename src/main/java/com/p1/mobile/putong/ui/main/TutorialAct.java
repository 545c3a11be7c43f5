/*
 * Runs a four-page introductory pager whose action button label follows the current page.
 * createContentView captures the action button, pager and circle indicator from fixed child
 * positions, and the onCreate callback uses them, so it has to run after that. The indicator is
 * attached to the pager and forwards page changes to onPageSelected, which switches the label.
 * RESULT_OK is set as soon as the screen is created, so closing it by any route shown here reports
 * success. The inner adapter builds each page on demand, adds it to the pager and uses the page
 * view itself as the item key.
 */
package com.p1.mobile.putong.ui.main;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AppButton;
import app.model.AppTextView;
import app.model.AppViewPager;
import app.model.SimplePagerAdapter;
import app.model.TitleTextView;
import app.model.TutorialPageClick;
import app.model.TutorialSkipClick;

import v.VPagerCircleIndicator;

@SuppressWarnings("RedundantCast")
public class TutorialAct extends PutongAct implements ViewPager.OnPageChangeListener {
    public AppViewPager viewPager;

    public AppTextView actionButton;

    public VPagerCircleIndicator pageIndicator;

    public TutorialAct() {
        super();
        doOnCreate((bundle) -> {
            this.setActionBarVisible(false);

            final TutorialPagerAdapter adapter = new TutorialPagerAdapter();
            this.viewPager.setAdapter(adapter);
            this.pageIndicator.setViewPager(viewPager);
            this.pageIndicator.setOnPageChangeListener(this);
            setResult(Activity.RESULT_OK);
        });
    }

    @Override
    protected final View createContentView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final ViewGroup rootView = (ViewGroup) layoutInflater.inflate(2130968882, viewGroup, false);
        this.actionButton = (AppTextView) rootView.getChildAt(0);
        this.viewPager = (AppViewPager) rootView.getChildAt(1);
        this.pageIndicator = (VPagerCircleIndicator) rootView.getChildAt(2);
        return rootView;
    }

    @Override
    public void finish() {
        super.finish();
        // A zero enter animation and the platform fade-out replace the default transition; it
        // comes right after super.finish(), where overridePendingTransition has to be called.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public final void onPageScrolled(int page, float v, int v1) {
    }

    @Override
    public final void onPageSelected(int page) {
        // The last page shows a different button label
        if (page == 3)
            actionButton.setText(2131297422);
        else
            actionButton.setText(2131297420);
    }

    @Override
    public final void onPageScrollStateChanged(int v) {
    }

    public final class TutorialPagerAdapter extends SimplePagerAdapter {
        @Override
        public final int getCount() {
            return 4;
        }

        @Override
        public final boolean isViewFromObject(final View view, final Object o) {
            return view == o;
        }

        @Override
        public final Object instantiateItem(final ViewGroup viewGroup, int position) {
            final ViewGroup contentView;
            // Positions 0 to 2 each get their own layout; position 3 and any out-of-range position
            // fall through to the final page, the only one with a skip button.
            switch (position) {
                case 0:
                    contentView = (ViewGroup) LayoutInflater.from(TutorialAct.this).
                            inflate(2130968884, viewGroup, false);

                    break;
                case 1:
                    contentView = (ViewGroup) LayoutInflater.from(TutorialAct.this).
                            inflate(2130968886, viewGroup, false);
                    break;
                case 2:
                    contentView = (ViewGroup) LayoutInflater.from(TutorialAct.this).
                            inflate(2130968885, viewGroup, false);
                    break;
                case 3:
                default:
                    contentView = (ViewGroup) LayoutInflater.from(TutorialAct.this)
                            .inflate(2130968883, viewGroup, false);
                    final TitleTextView title = (TitleTextView) contentView.findViewById(R.id.title_view);
                    ((AppButton) contentView.findViewById(R.id.skip_button)).setOnClickListener(
                        TutorialSkipClick.create(this, title));
                    break;
            }
            // Every page, including the last, gets a whole-page click handler built from the
            // adapter.
            contentView.setOnClickListener(TutorialPageClick.create(this));
            // The page is added to the container and returned as its own key, because
            // isViewFromObject matches pages to keys by identity and destroyItem removes that same
            // object.
            viewGroup.addView(contentView);
            return contentView;
        }

        @Override
        public final void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
            viewGroup.removeView((View) o);
        }
    }
}
