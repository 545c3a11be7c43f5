package app.model;

/**
 * A next page of the follow page that failed: it is logged, and the list asks again as it is
 * scrolled.
 */
public final class FollowMoreError implements Action1<Throwable> {
    public static final FollowMoreError INSTANCE = new FollowMoreError();

    private FollowMoreError() {
    }

    @Override
    public final void call(Throwable error) {
        ErrorLogger.log(error);
    }
}
