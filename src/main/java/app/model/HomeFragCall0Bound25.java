/*
 * Holds the HomeBaseFrag given at construction, and each call() hands it to
 * HomeBaseFrag.runPendingAction with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Bound25 implements VoidCallback2 {
    private final HomeBaseFrag fragment;

    public HomeFragCall0Bound25(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        HomeBaseFrag.runPendingAction(this.fragment);
    }
}
