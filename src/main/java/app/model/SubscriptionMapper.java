package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class SubscriptionMapper implements ValueMapper {
    public static final SubscriptionMapper INSTANCE = new SubscriptionMapper();

    public SubscriptionMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$14700((ProductEntry) value);
    }
}
