/*
 * Callback that captures only a user id string and passes it to the static
 * HomeBaseFrag.onUserIdAction when called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUserIdCall implements VoidCallback2 {
    private final String userId;

    @Override
    public final void call() {
        HomeBaseFrag.onUserIdAction(this.userId);
    }

    public HomeUserIdCall(String userId) {
        this.userId = userId;
    }
}
