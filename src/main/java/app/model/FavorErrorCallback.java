package app.model;

/**
 * Stateless: a failed favor request goes to MusicItemView.onFavorError; use the shared INSTANCE.
 */
final class FavorErrorCallback implements Action1 {
    public static final FavorErrorCallback INSTANCE = new FavorErrorCallback();

    @Override
    public final void call(Object error) {
        MusicItemView.onFavorError((Throwable) error);
    }
}
