package app.model;

final class IdentityFunction implements Mapper {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
    }

    /**
     * Returns the argument unchanged; a non-String argument throws ClassCastException, and null
     * passes through.
     */
    @Override
    public final Object call(Object obj) {
        return (String) obj;
    }
}
