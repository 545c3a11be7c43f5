/*
 * Dismiss listener that passes its stored VoidCallback2 and the dismissed dialog to
 * PopupDialogs.lambda$postToUiDelayed$11 without invoking the callback itself.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListenerC implements DialogInterface.OnDismissListener {
    private final VoidCallback2 actionHolder;

    public DialogDismissListenerC(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PopupDialogs.lambda$postToUiDelayed$11(this.actionHolder, dialog);
    }
}
