/*
 * Hands each dismissal of a dialog back to the GiftBarPresenter2 it was built with, by calling
 * that presenter's static access$11500 hook.
 */
package app.model;

import android.content.DialogInterface;

final class ActionDismissListener implements DialogInterface.OnDismissListener {
    private final GiftBarPresenter2 owner;

    public ActionDismissListener(GiftBarPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passes the owner and the closed dialog to GiftBarPresenter2.access$11500.
        GiftBarPresenter2.access$11500(this.owner, dialogInterface);
    }
}
