package app.model;

/**
 * Stateless mapper from GiftRecord. Any other input fails the cast.
 */
final class ConverterAdapter implements Func1 {

	public static final ConverterAdapter INSTANCE = new ConverterAdapter();

	public ConverterAdapter() {
	}

	@Override
	public final Object call(Object record) {
		return GiftRecordConverter.fromRecord((GiftRecord) record);
	}
}
