package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Finishes the contacts upload.
 */
public final class HomeContactsDoneAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeContactsDoneAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onContactsUploaded(frag, (Unit) value);
    }
}
