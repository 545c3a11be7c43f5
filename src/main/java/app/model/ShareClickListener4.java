/*
 * Click listener that forwards each click, with the clicked view, to
 * ConversationItemView2.access$28100 for the owner captured at construction.
 */
package app.model;

import android.view.View;

final class ShareClickListener4 implements View.OnClickListener {
    private final ConversationItemView2 owner;

    public ShareClickListener4(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$28100(owner, view);
    }
}
