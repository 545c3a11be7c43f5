package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: shows the user id.
 */
public final class HomeDebugUserIdAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugUserIdAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showDebugUserId(frag);
    }
}
