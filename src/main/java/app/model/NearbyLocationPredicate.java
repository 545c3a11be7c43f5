package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * True for a user with a location.
 */
public final class NearbyLocationPredicate implements Func1 {
    public static final NearbyLocationPredicate INSTANCE = new NearbyLocationPredicate();

    @Override
    public final Object call(Object user) {
        return NearbyUsersAct.hasLocation((UserProfile7) user);
    }
}
