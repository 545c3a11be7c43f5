/*
 * Cancel listener of the upgrade dialog; cancelling calls UpdateChecker.onUpgradeDialogCancel,
 * which doubles the capped retry interval.
 */
package app.model;

import android.content.DialogInterface;

final class UpgradeCancelListener implements DialogInterface.OnCancelListener {
    public static final UpgradeCancelListener INSTANCE = new UpgradeCancelListener();

    public UpgradeCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        UpdateChecker.onUpgradeDialogCancel(dialog);
    }
}
