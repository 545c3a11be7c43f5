/*
 * Action1 that passes each Pair3 it receives, with the held fragment, to
 * HomeBaseFrag.handleMatchResult; input of any other type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeResultCallback implements Action1 {
    private final HomeBaseFrag frag;

    public HomeResultCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.handleMatchResult(this.frag, (Pair3) o);
    }
}
