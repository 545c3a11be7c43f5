package app.model;

import android.view.View;

/**
 * Forwards the clicked view to another ConversationItemView2 handler for the captured owner.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    private final ConversationItemView2 owner;

    /** A match list row of the other layout; its avatar click counts as a click on the row. */
    private final ConversationItemView row;

    public SecondaryClickListener(ConversationItemView2 owner) {
        this.owner = owner;
        this.row = null;
    }

    public SecondaryClickListener(ConversationItemView row) {
        this.owner = null;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        if (row != null) {
            row.performClick();
            return;
        }
        ConversationItemView2.access$26200(owner, view);
    }
}
