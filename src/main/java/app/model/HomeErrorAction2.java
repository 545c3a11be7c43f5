/*
 * Casts each incoming value to Throwable and hands it, with the captured fragment, to
 * HomeBaseFrag.onLoadError; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeErrorAction2 implements dWB {
    private final HomeBaseFrag fragment;

    public HomeErrorAction2(HomeBaseFrag homeBaseFrag) {
        this.fragment = homeBaseFrag;
    }

    @Override
    public final void call(Object obj) {
        HomeBaseFrag.onLoadError(this.fragment, (Throwable) obj);
    }
}
