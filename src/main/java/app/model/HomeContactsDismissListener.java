package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Goes on with the permission flow after the contacts dialog.
 */
public final class HomeContactsDismissListener implements DialogInterface.OnDismissListener {

    private final NewHomeBaseFrag frag;
    private final NewMainBaseAct act;

    public HomeContactsDismissListener(NewHomeBaseFrag frag, NewMainBaseAct act) {
        this.frag = frag;
        this.act = act;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NewHomeBaseFrag.onContactsDialogDismissed(frag, act, dialog);
    }
}
