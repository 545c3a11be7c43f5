package app.model;

import rx.functions.Func2;

/**
 * Pairs the latest user list with the latest lock state.
 */
public final class NearbyUsersCombiner implements Func2<Object, Object, Pair3> {
    public static final NearbyUsersCombiner INSTANCE = new NearbyUsersCombiner();

    @Override
    public final Pair3 call(Object users, Object locked) {
        return new Pair3<>(users, locked);
    }
}
