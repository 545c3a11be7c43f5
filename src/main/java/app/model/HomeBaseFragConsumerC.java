/*
 * Action1 bound to one fragment that casts each value to Pair3 and hands both to
 * HomeBaseFrag.removeTipView; other types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragConsumerC implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragConsumerC(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.removeTipView(this.homeFrag, (Pair3) value);
    }
}
