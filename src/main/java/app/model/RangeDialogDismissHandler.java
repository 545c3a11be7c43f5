package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

/**
 * The range dialog closed: the keyboard its field opened is hidden a moment later (see
 * PopupDialogs.onMenuDialogDismissed).
 */
final class RangeDialogDismissHandler implements DialogInterface.OnDismissListener {
    private final Act act;

    public RangeDialogDismissHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        PopupDialogs.onMenuDialogDismissed(this.act, dialogInterface);
    }
}
