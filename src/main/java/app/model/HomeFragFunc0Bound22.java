/*
 * ResultCallable4 that returns, as an Object, whatever HomeBaseFrag.createDividerView gives for
 * the captured fragment, invoking it on every call().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFunc0Bound22 implements ResultCallable4 {
    private final HomeBaseFrag fragment;

    public HomeFragFunc0Bound22(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        return HomeBaseFrag.createDividerView(this.fragment);
    }
}
