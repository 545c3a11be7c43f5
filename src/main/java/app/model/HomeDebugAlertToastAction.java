package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: shows the alert toast in 5 seconds.
 */
public final class HomeDebugAlertToastAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugAlertToastAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showDebugAlertToastLater(frag);
    }
}
