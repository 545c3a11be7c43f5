package app.model;

/**
 * Logs a failed double-tap like; the photo view stays as it is. Stateless, so INSTANCE is shared.
 */
final class LikeErrorAction implements Action1 {
    public static final LikeErrorAction INSTANCE = new LikeErrorAction();

    @Override
    public final void call(Object error) {
        MomentPhotoView.logLikeError((Throwable) error);
    }
}
