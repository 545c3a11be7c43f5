package app.model;

/**
 * Adapts ActionInfo.mapPage to Func1; the argument must be a PageInfo.
 */
final class LiveGroupMapper implements Func1 {
    public static final LiveGroupMapper INSTANCE = new LiveGroupMapper();

    public LiveGroupMapper() {}

    @Override
    public final Object call(Object obj) {
        return ActionInfo.mapPage((PageInfo) obj);
    }
}
