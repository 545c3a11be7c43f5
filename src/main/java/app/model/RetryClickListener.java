/*
 * Click listener that forwards each click, with the clicked view, to
 * ConversationItemView2.access$27700 for the owner captured at construction.
 */
package app.model;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    private final ConversationItemView2 owner;

    public RetryClickListener(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$27700(owner, view);
    }
}
