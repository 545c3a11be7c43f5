/*
 * Click listener that, when its view is tapped, reports the stored PhotoAlbumPictureView as the
 * clicked view to the pager host reached through the adapter's photoView.
 */
package app.model;

import android.view.View;

final class ClickViewSetter implements View.OnClickListener {
    private final MomentPhotoView.PhotoPagerAdapter holder;
    private final PhotoAlbumPictureView clickTarget;

    public ClickViewSetter(MomentPhotoView.PhotoPagerAdapter holder, PhotoAlbumPictureView clickTarget) {
        this.holder = holder;
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        this.holder.photoView.pagerHostRef.setClickView(this.clickTarget);
    }
}
