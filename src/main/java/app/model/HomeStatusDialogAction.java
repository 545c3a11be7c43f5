package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the blocked-account dialog for each blocking status.
 */
public final class HomeStatusDialogAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeStatusDialogAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showBlockedDialog(frag, (Integer) value);
    }
}
