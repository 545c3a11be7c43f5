package app.model;

import android.view.View;

/**
 * Forwards the clicked view to another ConversationItemView2 handler for the captured owner.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    private final ConversationItemView2 owner;

    public SecondaryClickListener(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$26200(owner, view);
    }
}
