/*
 * Captures a fragment and a SwipeCardView at construction; each call() passes both, followed by
 * its argument cast to Result, to HomeBaseFrag.onSuperLikeResult, and any other argument type
 * throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Bound58 implements Action1 {
    private final HomeBaseFrag fragment;
    private final SwipeCardView request;

    public HomeFragCall1Bound58(HomeBaseFrag fragment, SwipeCardView request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.onSuperLikeResult(this.fragment, this.request, (Result) p1);
    }
}
