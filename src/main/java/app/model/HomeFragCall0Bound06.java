/*
 * Holds a HomeBaseFrag given at construction, and every call() forwards that same fragment to
 * HomeBaseFrag.showInviteUrlDialog without adding any logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Bound06 implements VoidCallback2 {
    private final HomeBaseFrag fragment;

    public HomeFragCall0Bound06(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        HomeBaseFrag.showInviteUrlDialog(this.fragment);
    }
}
