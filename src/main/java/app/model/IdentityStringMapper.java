package app.model;

/**
 * Passes each element through unchanged as a String. Any other type throws ClassCastException, and
 * null stays null.
 */
final class IdentityStringMapper implements ValueMapper {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {}

    @Override
    public final Object call(Object s) {
        return (String) s;
    }
}
