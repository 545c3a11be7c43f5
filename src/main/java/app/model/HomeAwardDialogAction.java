package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Opens the score or the check-in after the award dialog.
 */
public final class HomeAwardDialogAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final NewMainBaseAct act;

    public HomeAwardDialogAction(NewHomeBaseFrag frag, NewMainBaseAct act) {
        this.frag = frag;
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onCreditDialogResult(frag, act, (Boolean) value);
    }
}
