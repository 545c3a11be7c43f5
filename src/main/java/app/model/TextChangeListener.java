/*
 * Stateless Dialog2.ListItemCallback singleton that forwards each selection's dialog, view, index
 * and text to ConversationItemView2.access$29400, with no presenter.
 */
package app.model;

import android.view.View;

final class TextChangeListener implements Dialog2.ListItemCallback {
    public static final TextChangeListener INSTANCE = new TextChangeListener();

    public TextChangeListener() {
    }

    @Override public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ConversationItemView2.access$29400(dialog, view, which, text);
    }
}
