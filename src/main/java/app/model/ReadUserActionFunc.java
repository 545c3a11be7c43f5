package app.model;

/**
 * Shared Func1 for Model.readUserAction; the argument must be a UserAction.
 */
final class ReadUserActionFunc implements Func1 {
    public static final ReadUserActionFunc INSTANCE = new ReadUserActionFunc();

    public ReadUserActionFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readUserAction((UserAction) obj);
    }
}
