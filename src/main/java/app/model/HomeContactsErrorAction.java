package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Passes contacts upload errors on.
 */
public final class HomeContactsErrorAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeContactsErrorAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onContactsUploadError(frag, (Throwable) value);
    }
}
