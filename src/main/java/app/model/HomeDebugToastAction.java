package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: shows a toast.
 */
public final class HomeDebugToastAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugToastAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showDebugToast(frag);
    }
}
