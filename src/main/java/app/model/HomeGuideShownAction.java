package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Keeps the shown swipe guide dialog.
 */
public final class HomeGuideShownAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeGuideShownAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onGuideDialogShown(frag, (Dialog2) value);
    }
}
