/*
 * Callback that captures only a user id string and passes it to the static
 * HomeBaseFrag.onUserIdSync when called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUserIdSyncCall implements VoidCallback2 {
    private final String userId;

    @Override
    public final void call() {
        HomeBaseFrag.onUserIdSync(this.userId);
    }

    public HomeUserIdSyncCall(String userId) {
        this.userId = userId;
    }
}
