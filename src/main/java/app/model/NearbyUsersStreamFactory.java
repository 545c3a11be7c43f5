package app.model;

import rx.Observable;
import rx.functions.Func0;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Builds the nearby page's stream of users and lock state each time it is subscribed.
 */
public final class NearbyUsersStreamFactory implements Func0<Observable> {
    public static final NearbyUsersStreamFactory INSTANCE = new NearbyUsersStreamFactory();

    @Override
    public final Observable call() {
        return NearbyUsersAct.buildDataObservable();
    }
}
