package app.model;

/**
 * Maps a GiftType to its int code; any other input fails the cast.
 */
final class GiftTypeFunction implements ValueMapper {
	public final static GiftTypeFunction INSTANCE = new GiftTypeFunction();

	public GiftTypeFunction() {
	}

	@Override
	public final Object apply(Object value) {
		return ((GiftType) value).code;
	}
}
