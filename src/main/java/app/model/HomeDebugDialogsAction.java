package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: lists the home dialogs.
 */
public final class HomeDebugDialogsAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugDialogsAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showDebugDialogs(frag);
    }
}
