/*
 * Callback that casts each received item to UserLimits and hands it, together with the held
 * BadgeCounter, to BadgeCounter.onLimitsLoaded.
 */
package app.model;

import app.model.dWB;

final class BadgeCountSubscriber implements dWB {

    private final BadgeCounter badgeCounter;

    public BadgeCountSubscriber(final BadgeCounter badgeCounter) {
        this.badgeCounter = badgeCounter;
    }

    @Override
    public final void call(Object x) {
        BadgeCounter.onLimitsLoaded(badgeCounter, (UserLimits) x);
    }
}
