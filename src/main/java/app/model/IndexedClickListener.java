/*
 * Click listener bound to one grid position; it forwards the click, that position and the view to
 * PictureGridView's static item-click handler.
 */
package app.model;

import android.view.View;

final class IndexedClickListener implements View.OnClickListener {

    private final PictureGridView owner;
    private final int position;

    public IndexedClickListener(PictureGridView pictureGridView, int position) {
        owner = pictureGridView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PictureGridView.onItemClick(owner, position, view);
    }
}
