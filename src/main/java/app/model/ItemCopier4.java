/*
 * Adapts Gender2.copyOf to Func1, casting each argument to Gender2.
 */
package app.model;

final class ItemCopier4 implements Func1 {
	public static final ItemCopier4 INSTANCE = new ItemCopier4();
	public ItemCopier4() { }

	@Override
	public final Object call(Object from) {
		return Gender2.copyOf((Gender2) from);
	}
}
