/*
 * Long-click listener that delegates to the owner's showSingleActionMenu and returns its result,
 * which tells Android whether the long click was consumed.
 */
package app.model;

import android.view.View;

final class OwnerLongClickListener2 implements View.OnLongClickListener {
    private final ConversationItemView2 owner;

    public OwnerLongClickListener2(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        return owner.showSingleActionMenu(view);
    }
}
