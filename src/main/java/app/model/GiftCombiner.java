package app.model;

import rx.functions.Func2;

/**
 * The match list's gift row: the gift state with the latest gift update.
 */
final class GiftCombiner implements Func2 {
    public static final GiftCombiner INSTANCE = new GiftCombiner();

    @Override
    public final Object call(Object state, Object latest) {
        return CollectionUtils.pairOf(state, latest);
    }
}
