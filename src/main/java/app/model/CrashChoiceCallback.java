package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * The debug crash dialog's choice: dialog, view, index and text go unchanged to
 * MainBaseAct.onDebugItemClick.
 */
public final class CrashChoiceCallback implements Dialog2.ListItemCallback {
    private final MainBaseAct act;

    public CrashChoiceCallback(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        MainBaseAct.onDebugItemClick(act, dialog, view, which, text);
    }
}
