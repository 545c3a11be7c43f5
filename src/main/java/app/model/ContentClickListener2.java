/*
 * Forwards each click to MomentItemView3.access$14200, passing the owning item view, the stored
 * user and the clicked view. The listener does nothing else.
 */
package app.model;

import android.view.View;

final class ContentClickListener2 implements View.OnClickListener
{
    private final MomentItemView3 owner;
    private final UserProfile7 user;

    public ContentClickListener2(MomentItemView3 owner, UserProfile7 user)
    {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view)
    {
        MomentItemView3.access$14200(this.owner, this.user, view);
    }
}
