package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Passes the resume events of the nearby page.
 */
public final class NearbyResumeFilter implements Func1 {
    public static final NearbyResumeFilter INSTANCE = new NearbyResumeFilter();

    @Override
    public final Object call(Object event) {
        return NearbyUsersAct.isResumedEvent((EventType2) event);
    }
}
