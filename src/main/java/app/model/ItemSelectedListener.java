/*
 * Dialog2 list callback that calls PopupDialogs.onDialogItemSelected with the captured value
 * callback first, followed by the selection's dialog, view, position and text.
 */
package app.model;

import android.view.View;
import rx.functions.Action1;

final class ItemSelectedListener implements
        Dialog2.ListItemCallback {
    private final Action1 valueCallback;

    public ItemSelectedListener(Action1 valueCallback) {
        this.valueCallback = valueCallback;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position,
                                     CharSequence text) {
        PopupDialogs.onDialogItemSelected(valueCallback, dialog, view,
                position, text);
    }
}
