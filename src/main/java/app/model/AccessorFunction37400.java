package app.model;

/**
 * Shared Func1 for Model.readUserAction; the argument must be a UserAction.
 */
final class AccessorFunction37400 implements Func1 {
    public static final AccessorFunction37400 INSTANCE = new AccessorFunction37400();

    public AccessorFunction37400() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readUserAction((UserAction) obj);
    }
}
