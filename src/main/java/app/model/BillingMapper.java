package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class BillingMapper implements ValueMapper {
    public static final BillingMapper INSTANCE = new BillingMapper();

    public BillingMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$19700((ProductEntry) value);
    }
}
