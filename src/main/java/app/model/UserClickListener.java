/*
 * Click listener that captures an owner and a UserProfile. Each click passes both, plus the
 * clicked view, to ConversationItemView2.access$27500, so the user is the one given at
 * construction.
 */
package app.model;

import android.view.View;

final class UserClickListener implements View.OnClickListener {
    private final ConversationItemView2 owner;
    private final UserProfile user;

    public UserClickListener(ConversationItemView2 owner, UserProfile user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$27500(owner, user, view);
    }
}
