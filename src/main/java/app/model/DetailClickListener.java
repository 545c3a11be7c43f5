package app.model;

import android.view.View;

/**
 * Opens the bound moment's detail from a click on the photo view.
 */
final class DetailClickListener implements View.OnClickListener {
    private final MomentPhotoView photoView;

    public DetailClickListener(MomentPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onClick(View view) {
        MomentPhotoView.openDetail(photoView, view);
    }
}
