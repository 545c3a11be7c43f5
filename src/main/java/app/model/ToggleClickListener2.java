/*
 * Click listener that forwards each click, with the clicked view, to
 * ConversationItemView2.access$27100 for the owner captured at construction.
 */
package app.model;

import android.view.View;

final class ToggleClickListener2 implements View.OnClickListener {
    private final ConversationItemView2 owner;

    public ToggleClickListener2(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$27100(owner, view);
    }
}
