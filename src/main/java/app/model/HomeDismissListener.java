/*
 * Dialog dismiss listener that passes the fragment and activity captured at construction, plus the
 * dismissed DialogInterface, to NewHomeBaseFrag.onPermissionDialog. It holds both references for
 * its own lifetime.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {

    private final NewHomeBaseFrag frag;
    private final NewMainBaseAct activity;

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        NewHomeBaseFrag.onPermissionDialog(frag, activity, dialog);
    }

    /**
     * 构造器。
     */
    public HomeDismissListener(final NewHomeBaseFrag frag, final NewMainBaseAct activity) {
        this.frag = frag;
        this.activity = activity;
    }
}
