/*
 * Forwards each click, with the stored user and the clicked view, to MomentItemView3.access$12900
 * for the owning item view. It does nothing itself.
 */
package app.model;

import android.view.View;

final class UserFeedClickListener implements View.OnClickListener
{
    private final MomentItemView3 owner;
    private final UserProfile7 user;

    public UserFeedClickListener(MomentItemView3 owner, UserProfile7 user)
    {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view)
    {
        MomentItemView3.access$12900(this.owner, this.user, view);
    }
}
