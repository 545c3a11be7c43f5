/*
 * Consumes each SyncBundle value by passing it, with the captured owner, to
 * ResponseTypes.access$20100; it returns nothing.
 */
package app.model;

final class SaveConsumer
implements Action1 {
    private final ResponseTypes owner;

    public SaveConsumer(ResponseTypes notificationReply) {
        this.owner = notificationReply;
    }

    @Override
    public final void call(Object value) {
        ResponseTypes.access$20100(this.owner, (SyncBundle) value);
    }
}
