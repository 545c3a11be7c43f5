package app.model;

/**
 * Stateless: a failed unfavor request goes to MusicItemView.onUnfavorError; use the shared INSTANCE.
 */
final class UnfavorErrorCallback implements Action1 {
    public static final UnfavorErrorCallback INSTANCE = new UnfavorErrorCallback();

    @Override
    public final void call(Object error) {
        MusicItemView.onUnfavorError((Throwable) error);
    }
}
