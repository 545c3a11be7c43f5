package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Finishes the debug contacts upload.
 */
public final class HomeDebugContactsUploadedAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeDebugContactsUploadedAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onDebugContactsUploaded(frag, (Unit) value);
    }
}
