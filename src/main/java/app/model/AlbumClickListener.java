/*
 * Click listener that forwards each click to MomentItemView.navEditPhotos, along with the item
 * view, moment, helper and key captured when it was built.
 */
package app.model;

import android.view.View;

final class AlbumClickListener
implements View.OnClickListener {
    private final PhotoAlbumFeedHelper helper;
    private final String key;
    private final MomentItemView presenter;
    private final Moment album;

    public AlbumClickListener(MomentItemView momentItemView,
                              Moment moment,
                              PhotoAlbumFeedHelper helper,
                              String string) {
        this.presenter = momentItemView;
        this.album = moment;
        this.helper = helper;
        this.key = string;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the same order as the constructor's, with the clicked view appended
        // last; the four captured values never change after construction.
        MomentItemView.navEditPhotos(this.presenter, this.album, this.helper, this.key, view);
    }
}
