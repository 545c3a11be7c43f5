/*
 * Action1 that passes the captured fragment and its argument, cast to an Android Bundle, to
 * HomeBaseFrag.handleContactPermission; any non-Bundle argument throws ClassCastException before
 * the handler runs.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Bound35 implements Action1 {
    private final HomeBaseFrag fragment;

    public HomeFragCall1Bound35(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.handleContactPermission(this.fragment, (Bundle) p1);
    }
}
