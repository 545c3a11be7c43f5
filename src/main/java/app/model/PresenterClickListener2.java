/*
 * Click listener that forwards each click on its view to MomentItemView.onPhotoAlbumClick with the
 * held item view.
 */
package app.model;

import android.view.View;

final class PresenterClickListener2
implements View.OnClickListener {
    private final MomentItemView presenter;

    public PresenterClickListener2(MomentItemView momentItemView) {
        this.presenter = momentItemView;
    }

    @Override
    public final void onClick(View view) {
        MomentItemView.onPhotoAlbumClick(this.presenter, view);
    }
}
