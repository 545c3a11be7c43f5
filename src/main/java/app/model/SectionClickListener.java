/*
 * Click listener for one adapter row that forwards each click, with the row's position and item,
 * to PhotoAdapter.onItemClick on the owning adapter.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class SectionClickListener
implements View.OnClickListener {
    private final Activity2 item;
    private final int position;
    private final PhotoAlbumActivitiesAct.PhotoAdapter owner;

    public SectionClickListener(PhotoAlbumActivitiesAct.PhotoAdapter photoAdapter,
                                int n,
                                Activity2 activity2) {
        this.owner = photoAdapter;
        // Position and item are fixed when the listener is built; every click passes these same
        // values, with the clicked view, to onItemClick.
        this.position = n;
        this.item = activity2;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumActivitiesAct.PhotoAdapter.onItemClick(this.owner, this.position, this.item, view);
    }
}
