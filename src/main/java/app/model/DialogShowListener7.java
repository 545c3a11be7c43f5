/*
 * Shared show listener with no state; whenever a dialog is shown, it passes that dialog to
 * OnlineMatchHelper.onDialogShown.
 */
package app.model;

import android.content.DialogInterface;

final class DialogShowListener7 implements DialogInterface.OnShowListener {

    public static final DialogShowListener7 INSTANCE = new DialogShowListener7();


    public DialogShowListener7() {
    }


    @Override
    public final void onShow(DialogInterface dialog) {
        OnlineMatchHelper.onDialogShown(dialog);
    }
}
