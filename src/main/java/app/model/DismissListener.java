/*
 * When a dialog is dismissed, hands the stored BeautyPanel and the dismissed dialog to
 * LiveBeautyBar.access$15100.
 */
package app.model;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {

    private final BeautyPanel dialogHost;

    public DismissListener(BeautyPanel dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        LiveBeautyBar.access$15100(this.dialogHost, dialog);
    }

}
