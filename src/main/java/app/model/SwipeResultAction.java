/*
 * Rx callback that casts each emission to Pair3 and passes it, with the captured fragment, to
 * onSwipeResult.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SwipeResultAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public SwipeResultAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onSwipeResult(this.fragment, (Pair3) obj);
    }
}
