package app.model;

/**
 * Stateless mapper that copies a GiftRecord. Any other input fails the cast.
 */
final class ConverterAdapter implements Func1 {

	public static final ConverterAdapter INSTANCE = new ConverterAdapter();

	public ConverterAdapter() {
	}

	@Override
	public final Object call(Object record) {
		return ((GiftRecord) record).copy();
	}
}
