/*
 * Click listener that forwards each click on its view to MomentPhotoView.onHideClick with the
 * photo view it holds.
 */
package app.model;

import android.view.View;

final class PresenterMenuClickListener
implements View.OnClickListener {
    private final MomentPhotoView presenter;

    public PresenterMenuClickListener(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void onClick(View view) {
        MomentPhotoView.onHideClick(this.presenter, view);
    }
}
