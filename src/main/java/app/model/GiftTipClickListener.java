package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the gift time tip.
 */
public final class GiftTipClickListener implements View.OnClickListener {
    private final MainAct act;

    public GiftTipClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onGiftClick(act, view);
    }
}
