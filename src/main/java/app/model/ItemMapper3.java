/*
 * Turns each SyncBundle value into the result of ResponseTypes.access$19700 for the owner given at
 * construction.
 */
package app.model;

public final class ItemMapper3
implements Func1 {
    private final ResponseTypes owner;

    public ItemMapper3(ResponseTypes notificationReply) {
        this.owner = notificationReply;
    }

    @Override
    public final Object call(Object value) {
        return ResponseTypes.access$19700(this.owner, (SyncBundle) value);
    }
}
