/*
 * Rx action that forwards each emitted value, cast to DefaultHolder, to
 * MediaPickerHelper.onDialogResult with the captured dialog and callback.
 */
package app.model;

import android.app.Dialog;
import rx.functions.Action1;

final class DialogResultAction implements Action1 {
    private final Dialog dlg;
    private final VoidCallback2 callback;

    public DialogResultAction(Dialog dlg, VoidCallback2 callback) {
        this.dlg = dlg;
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        MediaPickerHelper.onDialogResult(dlg, callback, (DefaultHolder) value);
    }
}
