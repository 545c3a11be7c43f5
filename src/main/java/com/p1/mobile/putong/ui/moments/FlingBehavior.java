/*
 * Makes the app bar's fling follow the direction the user last scrolled. Every nested pre-scroll
 * stores whether its dy was positive. onNestedFling flips the vertical velocity's sign when it
 * disagrees with that, then hands the fling to the base behavior.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import app.model.FeedPageView;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set by each onNestedPreScroll and read by the next fling, so the latest scroll wins.
     */
    private boolean lastScrollDownward;

    public FlingBehavior() {
        lastScrollDownward = false;
    }

    public FlingBehavior(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        lastScrollDownward = false;
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorlayout, AppBarLayout appbarlayout, View view, float f, float f1, boolean flag) {
        // Make the fling follow the direction of the last scroll
        if(f1 > 0.0F && !lastScrollDownward || f1 < 0.0F && lastScrollDownward) {
            // After a downward scroll a velocity of -1500 becomes 1500; after an upward one, 1500
            // becomes -1500.
            f1 *= -1F;
        }
        // An upward fling on a feed page whose first visible row is 0 is passed on as not consumed.
        if(view instanceof FeedPageView && f1 < 0.0F) {
            // Only a FeedPageView whose list uses a LinearLayoutManager is checked; any other view
            // keeps the consumed flag it came with.
            FeedPageView aggbubblerecyclerview = (FeedPageView)view;
            if(aggbubblerecyclerview.feedList.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearlayoutmanager = (LinearLayoutManager)aggbubblerecyclerview.feedList.getLayoutManager();
                if(linearlayoutmanager.findFirstVisibleItemPosition() == 0) {
                    flag = false;
                }
            }
        }
        return super.onNestedFling(coordinatorlayout, appbarlayout, view, f, f1, flag);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorlayout, AppBarLayout appbarlayout, View view, int i, int j, int ai[]) {
        super.onNestedPreScroll(coordinatorlayout, appbarlayout, view, i, j, ai);
        boolean flag;
        // A dy of zero counts as upward.
        if(j > 0) {
            flag = true;
        } else {
            flag = false;
        }
        lastScrollDownward = flag;
    }
}
