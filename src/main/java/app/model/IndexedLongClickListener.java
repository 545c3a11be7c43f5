/*
 * Long-click listener bound to one grid position; it returns whatever the owning PictureGridView's
 * onItemLongClick reports for that position, which decides whether the event is consumed.
 */
package app.model;

import android.view.View;

final class IndexedLongClickListener implements View.OnLongClickListener {

    private final PictureGridView owner;
    private final int position;

    public IndexedLongClickListener(PictureGridView pictureGridView, int position) {
        owner = pictureGridView;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        return owner.onItemLongClick(position, view);
    }
}
