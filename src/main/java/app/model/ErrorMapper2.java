/*
 * Stateless Func1 that casts each value to SyncBundle and returns what GiftRepository.access$26000
 * gives for it.
 */
package app.model;

final class ErrorMapper2 implements Func1 {
    public static final ErrorMapper2 INSTANCE;

    static {
        INSTANCE = new ErrorMapper2();
    }

    public ErrorMapper2() {
        super();
    }

    @Override
    public final Object call(Object value) {
        // Any value other than a SyncBundle fails this cast with ClassCastException.
        return GiftRepository.access$26000(((SyncBundle) value));
    }
}
