/*
 * Holds the HomeBaseFrag given at construction, and each call() hands it to
 * HomeBaseFrag.resetDialogState with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Bound31 implements VoidCallback2 {
    private final HomeBaseFrag fragment;

    public HomeFragCall0Bound31(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        HomeBaseFrag.resetDialogState(this.fragment);
    }
}
