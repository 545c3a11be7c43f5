package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Makes the given user like me.
 */
public final class HomeDebugLikeRunnable implements Runnable {

    private final String id;

    public HomeDebugLikeRunnable(String id) {
        this.id = id;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.debugLikeUserById(id);
    }
}
