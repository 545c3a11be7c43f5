package com.p1.mobile.putong.live.square.home;

import android.view.View;

/**
 * The home page's tab strip and pager of the square's tabs, with the view they are anchored on and
 * its guide.
 */
public class LiveSquareTabsView {
    public View anchorView;
    public TabGuide tabGuide;
    public LiveViewPager pager;

    public LiveSquareTabsView(LiveViewPager pager, View anchorView) {
        this.pager = pager;
        this.anchorView = anchorView;
        this.tabGuide = new TabGuide(anchorView);
    }
}
