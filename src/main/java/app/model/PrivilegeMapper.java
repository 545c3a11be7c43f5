package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class PrivilegeMapper implements ValueMapper {
    public static final PrivilegeMapper INSTANCE = new PrivilegeMapper();

    public PrivilegeMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$14200((ProductEntry) value);
    }
}
