/*
 * No-argument callback that calls LiveSquareSuggestedFrag.releasePresenter on the fragment
 * captured at construction, each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareSuggestedFrag;

public final class SuggestedRefreshAction implements VoidCallback2 {
    private final LiveSquareSuggestedFrag fragment;

    public SuggestedRefreshAction(LiveSquareSuggestedFrag liveSquareSuggestedFrag) {
        this.fragment = liveSquareSuggestedFrag;
    }

    @Override
    public final void call() {
        LiveSquareSuggestedFrag.releasePresenter(this.fragment);
    }
}
