package app.model;

import android.view.View;

/**
 * The match list's gift row: a click opens the user's gifts, as the conversation list's gift row
 * does.
 */
final class MatchGiftClickListener implements View.OnClickListener {
    private final ConversationItemView row;

    public MatchGiftClickListener(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.openGifts(row, view);
    }
}
