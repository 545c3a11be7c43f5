/*
 * Stateless Func1 with a shared INSTANCE; it casts each value to SyncBundle and returns
 * GiftRepository.access$28000's result.
 */
package app.model;

final class ResultMapper4 implements Func1 {
    public static final ResultMapper4 INSTANCE;

    static {
        INSTANCE = new ResultMapper4();
    }

    public ResultMapper4() {
        super();
    }

    @Override
    public final Object call(Object value) {
        return GiftRepository.access$28000(((SyncBundle) value));
    }
}
