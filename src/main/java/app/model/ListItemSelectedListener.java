/*
 * Handles a selection in a Dialog2 list by passing the captured item list, DialogKeyController and
 * callback, followed by the selection's dialog, view, position and text, to
 * PopupDialogs.handleItemSelected. The list is stored by reference and not copied, so any later
 * change the owner makes to it is visible when a selection arrives.
 */
package app.model;

import android.view.View;

import java.util.ArrayList;
import rx.functions.Action1;

final class ListItemSelectedListener implements
        Dialog2.ListItemCallback {
    private final ArrayList items;
    private final DialogKeyController handler;
    private final Action1 callback;

    public ListItemSelectedListener(ArrayList items,
                                    DialogKeyController handler,
                                    Action1 callback) {
        this.items = items;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view,
                                     int position, CharSequence text) {
        PopupDialogs.handleItemSelected(items, handler,
                callback, dialog, view, position, text);
    }
}
