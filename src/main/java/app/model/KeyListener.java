/*
 * Passes each dialog key event to PurchaseDialog.onDialogKey and returns its answer, so that
 * method decides whether Android treats the key as consumed.
 */
package app.model;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class KeyListener implements DialogInterface.OnKeyListener {
    private final PurchaseDialog host;

    public KeyListener(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent event) {
        return host.onDialogKey(dialogInterface, keyCode, event);
    }
}
