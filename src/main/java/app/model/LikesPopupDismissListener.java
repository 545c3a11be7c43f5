package app.model;

import android.widget.PopupWindow;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The likes popup has gone.
 */
public final class LikesPopupDismissListener implements PopupWindow.OnDismissListener {
    private final MainAct act;

    public LikesPopupDismissListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onDismiss() {
        MainAct.onLikesPopupDismissed(act);
    }
}
