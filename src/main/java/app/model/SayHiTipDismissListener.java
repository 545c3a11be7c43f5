package app.model;

import android.widget.PopupWindow;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The say hi tip has gone.
 */
public final class SayHiTipDismissListener implements PopupWindow.OnDismissListener {
    private final MainAct act;

    public SayHiTipDismissListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onDismiss() {
        MainAct.onSayHiTipDismissed(act);
    }
}
