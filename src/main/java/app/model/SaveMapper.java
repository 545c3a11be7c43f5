/*
 * Maps each SyncBundle value to the result of ResponseTypes.access$20300 for the owner captured at
 * construction.
 */
package app.model;

final class SaveMapper
implements Func1 {
    private final ResponseTypes owner;

    public SaveMapper(ResponseTypes notificationReply) {
        this.owner = notificationReply;
    }

    @Override
    public final Object call(Object value) {
        return ResponseTypes.access$20300(this.owner, (SyncBundle) value);
    }
}
