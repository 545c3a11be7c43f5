/*
 * Holds the HomeBaseFrag given at construction, and each run() hands it to
 * HomeBaseFrag.selectUpFilterOnce with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunBound13 implements Runnable {
    private final HomeBaseFrag fragment;

    public HomeFragRunBound13(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeBaseFrag.selectUpFilterOnce(this.fragment);
    }
}
