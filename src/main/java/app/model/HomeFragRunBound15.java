/*
 * Holds the HomeBaseFrag given at construction, and each run() hands it to
 * HomeBaseFrag.startPhotoPicker with no further logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunBound15 implements Runnable {
    private final HomeBaseFrag fragment;

    public HomeFragRunBound15(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeBaseFrag.startPhotoPicker(this.fragment);
    }
}
