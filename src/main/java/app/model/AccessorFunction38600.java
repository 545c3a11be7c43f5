package app.model;

/**
 * Shared Func1 for Model.readLiveRoom2; the argument must be a LiveRoom2.
 */
final class AccessorFunction38600 implements Func1 {
    public static final AccessorFunction38600 INSTANCE = new AccessorFunction38600();

    public AccessorFunction38600() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readLiveRoom2((LiveRoom2) obj);
    }
}
