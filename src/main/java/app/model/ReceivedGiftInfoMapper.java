package app.model;

/**
 * Maps a gift info pair (gift list, flower state) to the number of flowers received; 0 when the
 * state has no flower stats.
 */
public final class ReceivedGiftInfoMapper implements Func1 {
    public static final ReceivedGiftInfoMapper INSTANCE = new ReceivedGiftInfoMapper();

    @Override
    public final Object call(Object o) {
        GiftStats stats = GiftRecordView.fromPair((Pair3) o);
        return stats == null ? 0 : stats.received;
    }
}
