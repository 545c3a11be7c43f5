/*
 * Passes each click, together with the owning MomentItemView3, to MomentItemView3.access$14700. It
 * keeps no state besides the owner.
 */
package app.model;

import android.view.View;

final class ProfileClickListener3 implements View.OnClickListener
{
    private final MomentItemView3 owner;

    public ProfileClickListener3(MomentItemView3 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        MomentItemView3.access$14700(this.owner, view);
    }
}
