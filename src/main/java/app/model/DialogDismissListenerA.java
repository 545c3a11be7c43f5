/*
 * Dismiss listener that passes its stored VoidCallback2 and the dismissed dialog to
 * PopupDialogs.lambda$makeModifyDialog$3 without invoking the callback itself.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListenerA implements DialogInterface.OnDismissListener {
    private final VoidCallback2 actionHolder;

    public DialogDismissListenerA(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PopupDialogs.lambda$makeModifyDialog$3(this.actionHolder, dialog);
    }
}
