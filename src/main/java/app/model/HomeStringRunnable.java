/*
 * Runnable carrying only a user id. Running it calls the static likeUser with that id, with no
 * fragment involved.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeStringRunnable implements Runnable {
    private final String userId;

    public HomeStringRunnable(String userId) {
        this.userId = userId;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.likeUser(this.userId);
    }
}
