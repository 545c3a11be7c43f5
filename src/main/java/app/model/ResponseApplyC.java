/*
 * Shared Func1 that PageCall uses to map each loaded SyncBundle to the address in its data field.
 */
package app.model;

final class ResponseApplyC implements Func1 {
    public static final ResponseApplyC INSTANCE = new ResponseApplyC();
    @Override
    public final Object call(Object o) {
        return ((SyncBundle) o).data.address;
    }
}
