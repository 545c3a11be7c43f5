/*
 * Shared Action1 that passes each emitted DefaultHolder to ApiClient.recordTimestamp, adding one
 * timestamp per item.
 */
package app.model;

final class TimestampConsumer implements Action1 {

    public static final TimestampConsumer INSTANCE = new TimestampConsumer();

    public TimestampConsumer() {

    }

    @Override
    public final void call(java.lang.Object unit) {
        ApiClient.recordTimestamp((DefaultHolder)unit);
    }
}
