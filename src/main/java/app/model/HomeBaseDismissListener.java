/*
 * Dialog dismiss listener that routes the dismissed dialog to the static
 * CardAdapter.onDismissDialog, together with the CardAdapter captured at construction, so the
 * adapter can react to that specific dialog closing.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeBaseDismissListener
        implements DialogInterface.OnDismissListener {
    public HomeBaseDismissListener(NewHomeBaseFrag.CardAdapter instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag.CardAdapter instance;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NewHomeBaseFrag.CardAdapter.onDismissDialog(instance, dialogInterface);
    }
}
