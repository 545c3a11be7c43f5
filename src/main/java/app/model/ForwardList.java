package app.model;

import java.util.List;

/**
 * Action1 that casts each value to List and forwards it with its BadgeCounter to
 * BadgeCounter.access$12900.
 */
final class ForwardList implements Action1 {
    private final BadgeCounter badgeCounter;

    public ForwardList(BadgeCounter badgeCounter0) {
        this.badgeCounter = badgeCounter0;
    }

    @Override
    public final void call(Object p1) {
        BadgeCounter.access$12900(this.badgeCounter, ((List) p1));
    }
}
