package app.model;

/**
 * Stateless shared mapper; the value must be a CardType or the cast throws.
 */
final class PurchaseTypeMapper implements ValueMapper {
    public static final PurchaseTypeMapper INSTANCE = new PurchaseTypeMapper();

    public PurchaseTypeMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$10800((PickCardFactory.CardType) value);
    }
}
