package app.model;

/**
 * Reports a failed like request from the confession records; the list stays as it is.
 */
public final class LikeErrorLogger implements Action1 {
    public static final LikeErrorLogger INSTANCE = new LikeErrorLogger();

    @Override
    public void call(Object error) {
        // The emitted value must be a Throwable.
        ErrorLogger.report((Throwable) error);
    }
}
