package app.model;

/**
 * Shared Func1 for Model.readActionItem; any argument that is not an ActionItem throws
 * ClassCastException.
 */
final class ReadActionItemFunc implements Func1 {
    public static final ReadActionItemFunc INSTANCE = new ReadActionItemFunc();

    public ReadActionItemFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readActionItem((ActionItem) obj);
    }
}
