/*
 * Casts each incoming value to EventType2 and passes it with the captured fragment to
 * HomeBaseFrag.dismissBottomDialogOnEvent; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeEventAction2 implements dWB {
    private final HomeBaseFrag fragment;

    public HomeEventAction2(HomeBaseFrag homeBaseFrag) {
        this.fragment = homeBaseFrag;
    }

    @Override
    public final void call(Object obj) {
        HomeBaseFrag.dismissBottomDialogOnEvent(this.fragment, (EventType2) obj);
    }
}
