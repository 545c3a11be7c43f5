package app.model;

/**
 * Tells the photo view that its double-tap like went through.
 */
final class LikeSuccessAction implements Action1 {
    private final MomentPhotoView photoView;

    public LikeSuccessAction(MomentPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void call(Object result) {
        MomentPhotoView.onLikeSuccess(photoView, (DefaultHolder) result);
    }
}
