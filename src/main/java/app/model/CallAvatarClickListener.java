package app.model;

import android.view.View;

/**
 * The match list's call row: a click on the avatar acts as a click on the row.
 */
final class CallAvatarClickListener implements View.OnClickListener {
    private final ConversationItemView row;

    public CallAvatarClickListener(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        row.performClick();
    }
}
