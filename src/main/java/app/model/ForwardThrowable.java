package app.model;

/**
 * Action1 that casts each value to Throwable and forwards it with its BadgeCounter to
 * BadgeCounter.access$14700.
 */
final class ForwardThrowable implements Action1 {
    private final BadgeCounter badgeCounter;

    public ForwardThrowable(BadgeCounter badgeCounter0) {
        this.badgeCounter = badgeCounter0;
    }

    @Override
    public final void call(Object p1) {
        BadgeCounter.access$14700(this.badgeCounter, ((Throwable) p1));
    }
}
