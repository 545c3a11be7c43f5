/*
 * Receives a Bundle and passes it, with the captured fragment, to
 * LiveSquareSuggestedFrag.bindPresenter. A value that is not a Bundle fails the cast with
 * ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareSuggestedFrag;

public final class SuggestedBundleAction implements Action1 {
    private final LiveSquareSuggestedFrag fragment;

    public SuggestedBundleAction(LiveSquareSuggestedFrag liveSquareSuggestedFrag) {
        this.fragment = liveSquareSuggestedFrag;
    }

    @Override
    public final void call(Object obj) {
        LiveSquareSuggestedFrag.bindPresenter(this.fragment, (Bundle) obj);
    }
}
