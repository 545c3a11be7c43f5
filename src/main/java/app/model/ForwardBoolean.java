package app.model;

/**
 * Action1 that casts each value to Boolean and forwards it with its BadgeCounter to
 * BadgeCounter.access$10800.
 */
final class ForwardBoolean implements Action1 {
    private final BadgeCounter badgeCounter;

    public ForwardBoolean(BadgeCounter badgeCounter0) {
        this.badgeCounter = badgeCounter0;
    }

    @Override
    public final void call(Object p1) {
        BadgeCounter.access$10800(this.badgeCounter, ((Boolean) p1));
    }
}
