package app.model;

/**
 * Action1 that casts each value to UserLimits and forwards it with its BadgeCounter to
 * BadgeCounter.access$14200.
 */
final class ForwardUserLimits implements Action1 {
    private final BadgeCounter badgeCounter;

    public ForwardUserLimits(BadgeCounter badgeCounter0) {
        this.badgeCounter = badgeCounter0;
    }

    @Override
    public final void call(Object p1) {
        BadgeCounter.access$14200(this.badgeCounter, ((UserLimits) p1));
    }
}
