/*
 * Element function that casts its input to String and returns that same reference.
 */
package app.model;

final class IndustryItemCopier implements Func1 {
	public static final IndustryItemCopier INSTANCE = new IndustryItemCopier();

	public IndustryItemCopier() {
	}

	@Override
	public final Object call(Object from) {
		return (String) from;
	}
}
