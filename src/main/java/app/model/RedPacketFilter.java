package app.model;

import rx.functions.Func1;

/**
 * Matches the redPacket products, as SubscriptionManager.isRedPacket tells them. The input must be a
 * ProductEntry.
 */
final class RedPacketFilter implements Func1 {
    public static final RedPacketFilter INSTANCE = new RedPacketFilter();

    public RedPacketFilter() {
    }

    @Override
    public final Object call(Object o) {
        return SubscriptionManager.isRedPacket((ProductEntry) o);
    }
}
