package app.model;

/**
 * Holds no state; the shared INSTANCE calls access$38600 with no arguments.
 */
final class HolderCallBridgeSingletonNoArg implements ResultCallable4 {
    public static final HolderCallBridgeSingletonNoArg INSTANCE = new HolderCallBridgeSingletonNoArg();

    public HolderCallBridgeSingletonNoArg() {
    }

    @Override
    public final Object call() {
        return ResultHolder.access$38600();
    }
}
