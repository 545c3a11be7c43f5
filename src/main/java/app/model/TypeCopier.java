package app.model;

/**
 * Func1 adapter that copies one InteractionType through InteractionType.copyOf.
 */
final class TypeCopier implements Func1 {
	public static final TypeCopier INSTANCE = new TypeCopier();
	public TypeCopier() { }

	@Override
	public final Object call(Object from) {
		return InteractionType.copyOf((InteractionType) from);
	}
}
