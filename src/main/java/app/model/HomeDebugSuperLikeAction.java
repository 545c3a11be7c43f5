package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: makes the first user super-like me.
 */
public final class HomeDebugSuperLikeAction implements Callback {

    private final NewHomeBaseFrag frag;
    private final String id;

    public HomeDebugSuperLikeAction(NewHomeBaseFrag frag, String id) {
        this.frag = frag;
        this.id = id;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.debugSuperLikeMe(frag, id);
    }
}
