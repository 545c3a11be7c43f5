package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: opens the sign-up photo page.
 */
public final class HomeDebugSignUpAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugSignUpAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.openDebugSignUp(frag);
    }
}
