package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: makes the first user like me after 5 seconds.
 */
public final class HomeDebugDelayedLikeAction implements Callback {

    private final NewHomeBaseFrag frag;
    private final String id;

    public HomeDebugDelayedLikeAction(NewHomeBaseFrag frag, String id) {
        this.frag = frag;
        this.id = id;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.debugLikeMeDelayed(frag, id);
    }
}
