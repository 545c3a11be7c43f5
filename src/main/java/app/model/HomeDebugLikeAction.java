package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: makes the first user like me.
 */
public final class HomeDebugLikeAction implements Callback {

    private final String id;

    public HomeDebugLikeAction(String id) {
        this.id = id;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.debugLikeMe(id);
    }
}
