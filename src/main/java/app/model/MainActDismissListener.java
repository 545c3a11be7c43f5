/*
 * PopupWindow dismiss listener that, whenever the popup it is attached to closes, calls
 * MainAct.onPopupDismiss with the MainAct stored at construction.
 */
package app.model;

import android.widget.PopupWindow;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActDismissListener
implements PopupWindow.OnDismissListener {
    private final MainAct mainAct;

    public MainActDismissListener(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void onDismiss() {
        MainAct.onPopupDismiss(this.mainAct);
    }
}
