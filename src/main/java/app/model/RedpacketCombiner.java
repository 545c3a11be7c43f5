package app.model;

import rx.functions.Func2;

/**
 * The match list's red packet row: the current user with the latest red packet summary, as the
 * conversation list's combineRedPacket pairs them.
 */
final class RedpacketCombiner implements Func2 {
    public static final RedpacketCombiner INSTANCE = new RedpacketCombiner();

    @Override
    public final Object call(Object self, Object summary) {
        return CollectionUtils.pairOf(self, summary);
    }
}
