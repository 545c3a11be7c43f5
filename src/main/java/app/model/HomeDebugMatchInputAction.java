package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: asks for a user id to match.
 */
public final class HomeDebugMatchInputAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugMatchInputAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showDebugMatchInput(frag);
    }
}
