package app.model;

import rx.functions.Func2;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Treats two lock states as the same unless the page went from unlocked to locked.
 */
public final class NearbyLockStateComparator implements Func2<Boolean, Boolean, Boolean> {
    public static final NearbyLockStateComparator INSTANCE = new NearbyLockStateComparator();

    @Override
    public final Boolean call(Boolean previous, Boolean current) {
        return NearbyUsersAct.isNotUnlocking(previous, current);
    }
}
