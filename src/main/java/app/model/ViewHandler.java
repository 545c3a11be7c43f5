/*
 * Action1 that casts each emitted value to View and passes it with the held photo view to
 * MomentPhotoView.onTagPosition.
 */
package app.model;

import android.view.View;

final class ViewHandler
implements Action1 {
    private final MomentPhotoView presenter;

    public ViewHandler(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void call(Object object) {
        MomentPhotoView.onTagPosition(this.presenter, (View)object);
    }
}
