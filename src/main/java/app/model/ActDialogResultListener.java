/*
 * Adapts a permission check result into MediaPickerHelper.onPermissionResult, passing along the
 * captured activity and the callback, with the success flag and failure.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActDialogResultListener implements PermissionChecker.ResultListener {
    private final Act act;
    private final VoidCallback2 callback;

    public ActDialogResultListener(Act act, VoidCallback2 callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean succeeded, PermissionChecker.Failure failure) {
        MediaPickerHelper.onPermissionResult(act, callback, succeeded, failure);
    }
}
