/*
 * Forwards a click to PopupDialogs.onSelectionClick, passing the dialog, activity and item list in
 * constructor order, followed by the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.List;

final class SelectionClickListener implements View.OnClickListener {
    private final Dialog2 dialog;
    private final Act activity;
    private final List items;

    public SelectionClickListener(Dialog2 dialog, Act activity, List items) {
        this.dialog = dialog;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.onSelectionClick(dialog, activity, items, view);
    }
}
