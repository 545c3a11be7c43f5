/*
 * Click listener that forwards each click on its view to MomentPhotoView.onStubTap with the held
 * photo view.
 */
package app.model;

import android.view.View;

final class PresenterTapListener
implements View.OnClickListener {
    private final MomentPhotoView presenter;

    public PresenterTapListener(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void onClick(View view) {
        MomentPhotoView.onStubTap(this.presenter, view);
    }
}
