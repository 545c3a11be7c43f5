/*
 * Runnable holding only a user id string, which each run() passes to the static
 * HomeBaseFrag.sendMessageAndDispatch; no fragment is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunUserId52 implements Runnable {
    private final String userId;

    public HomeFragRunUserId52(String userId) {
        this.userId = userId;
    }

    @Override
    public final void run() {
        HomeBaseFrag.sendMessageAndDispatch(this.userId);
    }
}
