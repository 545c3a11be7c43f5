package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Passes debug contacts upload errors on.
 */
public final class HomeDebugContactsErrorAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeDebugContactsErrorAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onDebugContactsError(frag, (Throwable) value);
    }
}
