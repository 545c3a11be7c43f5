/*
 * Action1 that casts each emitted value to DefaultHolder and passes it with the held view to
 * MomentPhotoView.onPresenterDetach.
 */
package app.model;

final class PresenterResultHandler
implements Action1 {
    private final MomentPhotoView presenter;

    public PresenterResultHandler(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void call(Object object) {
        MomentPhotoView.onPresenterDetach(this.presenter, (DefaultHolder)object);
    }
}
