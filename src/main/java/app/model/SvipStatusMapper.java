package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class SvipStatusMapper implements ValueMapper {
    public static final SvipStatusMapper INSTANCE = new SvipStatusMapper();

    public SvipStatusMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$18700((ProductEntry) value);
    }
}
