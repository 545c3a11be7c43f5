/*
 * Dialog list-item callback that forwards the dialog, view, position and label, together with the
 * item list captured at construction, to MessageBubbleView.handleItemSelected.
 */
package app.model;

import android.view.View;

import java.util.List;

final class MenuItemClickListener2 implements Dialog2.ListItemCallback
{
    private final List items;
    
    public MenuItemClickListener2(final List items) {
        this.items = items;
    }
    
    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        MessageBubbleView.handleItemSelected(this.items, customDialog, view, n, charSequence);
    }
}
