package app.model;

/**
 * Shared Func1 for Model.readTabRow; the argument must be a TabRow.
 */
final class ReadTabRowFunc implements Func1 {
    public static final ReadTabRowFunc INSTANCE = new ReadTabRowFunc();

    public ReadTabRowFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTabRow((TabRow) obj);
    }
}
