/*
 * Dialog2.ListItemCallback bound to one ConversationItemView2; on each selection it forwards that
 * presenter with the dialog, view, index and text to ConversationItemView2.access$10800.
 */
package app.model;

import android.view.View;

final class TextChangeBinder implements Dialog2.ListItemCallback {
    private final ConversationItemView2 presenter;

    public TextChangeBinder(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ConversationItemView2.access$10800(this.presenter, dialog, view, which, text);
    }
}
