package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the say hi tip.
 */
public final class SayHiTipClickListener implements View.OnClickListener {
    private final MainAct act;

    public SayHiTipClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onSayHiTipClick(act, view);
    }
}
