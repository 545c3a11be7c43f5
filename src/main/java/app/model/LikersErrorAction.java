package app.model;

/**
 * Reports a failure of the likers header's stream, as ErrorCallback3 does for its reloads.
 */
final class LikersErrorAction implements Action1 {
    public static final LikersErrorAction INSTANCE = new LikersErrorAction();

    @Override
    public final void call(Object error) {
        ErrorLogger2.report((Throwable) error);
    }
}
