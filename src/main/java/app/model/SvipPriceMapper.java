package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class SvipPriceMapper implements ValueMapper {
    public static final SvipPriceMapper INSTANCE = new SvipPriceMapper();

    public SvipPriceMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$20100((ProductEntry) value);
    }
}
