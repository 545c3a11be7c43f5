package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the main dialogs once cards are loaded on resume.
 */
public final class HomeShowDialogsAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeShowDialogsAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onCardsReady(frag, (Unit) value);
    }
}
