package app.model;

/**
 * Shared Func1 for Model.readNamedTotal; the argument must be a NamedTotal.
 */
final class AccessorFunction35300 implements Func1 {
    public static final AccessorFunction35300 INSTANCE = new AccessorFunction35300();

    public AccessorFunction35300() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readNamedTotal((NamedTotal) obj);
    }
}
