package app.model;

/**
 * Stateless shared mapper; the value must be a ProductEntry or the cast throws.
 */
final class ChannelMapper implements ValueMapper {
    public static final ChannelMapper INSTANCE = new ChannelMapper();

    public ChannelMapper() {
    }

    @Override
    public final Object map(final Object value) {
        return PickCardFactory.access$11500((ProductEntry) value);
    }
}
