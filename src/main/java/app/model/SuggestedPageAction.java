/*
 * Two-argument callback that casts both values to Integer. It forwards them, in the order
 * received, to LiveSquareSuggestedFrag.onScrollPositionChanged for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareSuggestedFrag;

public final class SuggestedPageAction implements Action2 {
    private final LiveSquareSuggestedFrag fragment;

    public SuggestedPageAction(LiveSquareSuggestedFrag liveSquareSuggestedFrag) {
        this.fragment = liveSquareSuggestedFrag;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        LiveSquareSuggestedFrag.onScrollPositionChanged(this.fragment, (Integer) obj, (Integer) obj2);
    }
}
