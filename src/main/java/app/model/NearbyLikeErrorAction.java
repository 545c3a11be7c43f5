package app.model;

/**
 * Reports a failed like from the nearby page; the card is already gone from the list.
 */
public final class NearbyLikeErrorAction implements Action1 {
    public static final NearbyLikeErrorAction INSTANCE = new NearbyLikeErrorAction();

    @Override
    public final void call(Object error) {
        ErrorLogger.report((Throwable) error);
    }
}
