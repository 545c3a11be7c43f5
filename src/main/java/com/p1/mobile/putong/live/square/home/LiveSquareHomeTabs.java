package com.p1.mobile.putong.live.square.home;

import android.view.View;

import java.util.List;

import app.model.LiveInfo;
import app.model.LiveSquarePagerAdapter;

/**
 * The home page's tabs: its pager shows a page of the square for each tab the settings name, and
 * its tab strip follows the pager.
 */
public final class LiveSquareHomeTabs extends LiveSquareTabsView {
    private final LiveSquareHomeFrag frag;

    public LiveSquareHomeTabs(LiveSquareHomeFrag frag, View anchorView) {
        super(frag.liveList, anchorView);
        this.frag = frag;
    }

    /** A null or empty list leaves the pager as it is. */
    public final void showTabs(List<LiveInfo> tabs) {
        if (tabs == null || tabs.isEmpty() || this.frag.getView() == null) {
            return;
        }
        this.pager.setAdapter(new LiveSquarePagerAdapter(this.frag.getChildFragmentManager(), tabs));
        this.frag.tabLayout.setupWithViewPager(this.pager);
    }
}
