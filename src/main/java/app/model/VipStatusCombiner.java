package app.model;

import rx.functions.Func2;

/**
 * The match list's dating row: whether the main screen's VIP state is on, with the current user.
 */
final class VipStatusCombiner implements Func2 {
    public static final VipStatusCombiner INSTANCE = new VipStatusCombiner();

    @Override
    public final Object call(Object vip, Object self) {
        return CollectionUtils.pairOf(vip, self);
    }
}
