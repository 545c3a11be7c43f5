/*
 * Click listener holding a fragment and one MatchSummary fixed at construction; every click
 * forwards both and the clicked view to HomeBaseFrag.onItemClick, so each item needs its own
 * instance.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemClickListener implements View.OnClickListener {
    private final HomeBaseFrag fragment;
    private final MatchSummary summary;

    public HomeItemClickListener(HomeBaseFrag homeBaseFrag, MatchSummary matchSummary) {
        this.fragment = homeBaseFrag;
        this.summary = matchSummary;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseFrag.onItemClick(this.fragment, this.summary, view);
    }
}
