package app.model;

/**
 * Adapts ActionInfo.access$9000 (the PageInfo copy) to Func1; the argument must be a PageInfo.
 */
final class LiveGroupMapper implements Func1 {
    public static final LiveGroupMapper INSTANCE = new LiveGroupMapper();

    public LiveGroupMapper() {}

    @Override
    public final Object call(Object obj) {
        return ActionInfo.access$9000((PageInfo) obj);
    }
}
