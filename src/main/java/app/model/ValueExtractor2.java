/*
 * Implements Func1 by casting its argument to PayPlatform and returning ContractInfo.access$9000's
 * result for it.
 */
package app.model;

final class ValueExtractor2 implements Func1 {
	public static final ValueExtractor2 INSTANCE;

	@Override
	public final Object call(Object paySign1) {
		return ContractInfo.access$9000((PayPlatform) paySign1);
	}

	static {
		INSTANCE = new ValueExtractor2();
	}

	public ValueExtractor2() {
	}
}
