package app.model;

/**
 * Action1 that casts each value to DefaultHolder and forwards it with its BadgeCounter to
 * BadgeCounter.access$9000.
 */
final class ForwardDefaultHolder implements Action1 {
    private final BadgeCounter badgeCounter;

    public ForwardDefaultHolder(BadgeCounter badgeCounter0) {
        this.badgeCounter = badgeCounter0;
    }

    @Override
    public final void call(Object p1) {
        BadgeCounter.access$9000(this.badgeCounter, ((DefaultHolder) p1));
    }
}
