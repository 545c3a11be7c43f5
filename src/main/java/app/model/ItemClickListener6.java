/*
 * Click listener that forwards each click, with the clicked view, to the static
 * PhotoGridCell.access$9000 for the cell it holds.
 */
package app.model;

import android.view.View;

final class ItemClickListener6 implements View.OnClickListener
{
    private final PhotoGridCell owner;

    @Override
    public final void onClick(View view)
    {
        PhotoGridCell.access$9000(this.owner, view);
    }

    public ItemClickListener6(PhotoGridCell owner)
    {
        this.owner = owner;
    }
}
