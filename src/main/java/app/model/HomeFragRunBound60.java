/*
 * Holds the HomeBaseFrag given at construction, and each run() hands it to
 * HomeBaseFrag.resetVipFlagsAction with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunBound60 implements Runnable {
    private final HomeBaseFrag fragment;

    public HomeFragRunBound60(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeBaseFrag.resetVipFlagsAction(this.fragment);
    }
}
