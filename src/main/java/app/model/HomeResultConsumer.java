/*
 * Action1 bound to one fragment that casts each result to Pair3 and hands both to
 * HomeBaseFrag.onUiResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeResultConsumer implements Action1 {
    private final HomeBaseFrag frag;

    public HomeResultConsumer(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object result) {
        HomeBaseFrag.onUiResult(this.frag, (Pair3) result);
    }
}
