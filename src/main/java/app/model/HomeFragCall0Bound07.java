/*
 * Holds the HomeBaseFrag given at construction, and each call() hands it to
 * HomeBaseFrag.showTipDialog with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Bound07 implements VoidCallback2 {
    private final HomeBaseFrag fragment;

    public HomeFragCall0Bound07(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        HomeBaseFrag.showTipDialog(this.fragment);
    }
}
