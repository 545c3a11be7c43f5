/*
 * Holds the HomeBaseFrag given at construction, and each run() hands it to
 * HomeBaseFrag.openSchoolIdentify with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunBound21 implements Runnable {
    private final HomeBaseFrag fragment;

    public HomeFragRunBound21(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeBaseFrag.openSchoolIdentify(this.fragment);
    }
}
