/*
 * Holds the HomeBaseFrag given at construction, and each run() hands it to
 * HomeBaseFrag.onPendingTimeout with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunBound69 implements Runnable {
    private final HomeBaseFrag fragment;

    public HomeFragRunBound69(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeBaseFrag.onPendingTimeout(this.fragment);
    }
}
