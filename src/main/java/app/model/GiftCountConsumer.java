/*
 * Stores each emitted Long as the sender's comboCount. A null or non-Long value throws.
 */
package app.model;

public final class GiftCountConsumer implements Action1<Object> {

    private final FastGiftSender host;

    public GiftCountConsumer(FastGiftSender host) {
        this.host = host;
    }

    @Override
    public final void call(final Object context) {
        host.comboCount = ((Long) context).longValue();
    }

}
