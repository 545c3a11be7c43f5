/*
 * Dismiss listener that hands its GiftTabPresenter and the dialog to
 * GiftTabPresenter.access$10800, restoring tray, bottom bar and input bar; access$9000 passes it
 * to giftBar.show.
 */
package app.model;

import android.content.DialogInterface;

final class TrayDismissListener implements DialogInterface.OnDismissListener {
    private final GiftTabPresenter owner;

    public TrayDismissListener(GiftTabPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        GiftTabPresenter.access$10800(this.owner, dialog);
    }
}
