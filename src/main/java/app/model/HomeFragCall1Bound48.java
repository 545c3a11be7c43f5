/*
 * Action1 that passes the captured fragment and its argument, cast to String, to
 * HomeBaseFrag.openLiveRoomById; any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Bound48 implements Action1 {
    private final HomeBaseFrag fragment;

    public HomeFragCall1Bound48(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.openLiveRoomById(this.fragment, (String) p1);
    }
}
