/*
 * App-open handler: when more than seven days lie between now and the session's last active time,
 * it marks the helper as returned from back, stores now as the first open time and tracks an
 * app_open_from_back event.
 */
package app.model;

import java.util.concurrent.TimeUnit;

public final class OldUserAppOpenCall implements Action1 {
    private final OldUserPopupHelper helper;

    public OldUserAppOpenCall(OldUserPopupHelper helper2) {
        helper = helper2;
    }

    @Override
    public final void call(Object appOpenEvent) {
        long currentTime2 = DateUtils2.currentTime();
        // Seven days is 604,800,000 ms; a gap of exactly that much does not count, since the test
        // is strictly greater.
        if (currentTime2 - (long) PutongApp.userSession.SessionManager.getSession().sessionInfo.lastActiveTime > TimeUnit.MILLISECONDS.convert(7L, TimeUnit.DAYS)) {
            helper.returnedFromBack = true;
            helper.firstOpenTime.set(currentTime2);
            PutongApp.EventTracker.track(true, "app_open_from_back", false);
        }
    }
}
