/*
 * Dismiss listener that passes its stored VoidCallback2 and the dismissed dialog to
 * PopupDialogs.lambda$postToUiDelayed$13 without invoking the callback itself.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListenerB implements DialogInterface.OnDismissListener {
    private final VoidCallback2 actionHolder;

    public DialogDismissListenerB(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PopupDialogs.lambda$postToUiDelayed$13(this.actionHolder, dialog);
    }
}
