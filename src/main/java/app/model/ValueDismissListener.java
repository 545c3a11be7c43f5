/*
 * On dismissal, passes the captured Action1 and boolean, and then the dismissed dialog, to
 * PopupDialogs.invokeValueDismiss; the flag is fixed for each instance.
 */
package app.model;

import android.content.DialogInterface;
import rx.functions.Action1;

final class ValueDismissListener implements DialogInterface.OnDismissListener {
    private final Action1 valueCallback;
    private final boolean flag;

    public ValueDismissListener(Action1 valueCallback,
                                boolean flag) {
        this.valueCallback = valueCallback;
        this.flag = flag;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.invokeValueDismiss(valueCallback, flag, dialog);
    }
}
