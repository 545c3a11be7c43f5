package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import java.util.List;

/**
 * Keeps the loaded credit info for the award dialog.
 */
public final class HomeCreditScoreAction implements Action2 {

    private final NewHomeBaseFrag frag;

    public HomeCreditScoreAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object first, Object second) {
        NewHomeBaseFrag.onCreditInfoLoaded(frag, (Boolean) first, (List) second);
    }
}
