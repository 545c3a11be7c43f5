/*
 * Holds a HomeBaseFrag given at construction, and each call() passes it to
 * HomeBaseFrag.startSignUpWithTestProfile without adding any logic of its own.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Bound01 implements VoidCallback2 {
    private final HomeBaseFrag fragment;

    public HomeFragCall0Bound01(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        HomeBaseFrag.startSignUpWithTestProfile(this.fragment);
    }
}
