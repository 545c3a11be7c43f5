/*
 * Action1 that passes the captured fragment and its argument, cast to UserLimits, to
 * HomeBaseFrag.onSuperlikeClickSetup; any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Bound26 implements Action1 {
    private final HomeBaseFrag fragment;

    public HomeFragCall1Bound26(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.onSuperlikeClickSetup(this.fragment, (UserLimits) p1);
    }
}
