package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class LicenseMapper implements ValueMapper {
    public static final LicenseMapper INSTANCE = new LicenseMapper();

    public LicenseMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$12900((ProductEntry) value);
    }
}
