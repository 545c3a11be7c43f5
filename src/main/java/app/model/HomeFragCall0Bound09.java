/*
 * Holds a HomeBaseFrag given at construction, and every call() forwards that same fragment to
 * HomeBaseFrag.showInviteUrlDialogAlt without adding any logic.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Bound09 implements VoidCallback2 {
    private final HomeBaseFrag fragment;

    public HomeFragCall0Bound09(HomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        HomeBaseFrag.showInviteUrlDialogAlt(this.fragment);
    }
}
