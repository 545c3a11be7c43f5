package app.model;

/**
 * When the like card fetches its likers again: at the first tap, then once a day. The card stamps
 * ResponseTypes.lastCheck when it starts the reload.
 */
public final class LikersGuide {
    private LikersGuide() {
    }

    public static boolean shouldSync() {
        long last = PutongApp.userSession.notifyManager.lastCheck.get();
        return last <= 0L || DateUtils2.isDaysApart(PutongApp.clock.now(), last, 1);
    }
}
