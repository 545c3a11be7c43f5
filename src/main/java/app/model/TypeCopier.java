package app.model;

/**
 * Func1 adapter that maps one InteractionType to its code through InteractionType.codeOf.
 */
final class TypeCopier implements Func1 {
	public static final TypeCopier INSTANCE = new TypeCopier();
	public TypeCopier() { }

	@Override
	public final Object call(Object from) {
		return InteractionType.codeOf((InteractionType) from);
	}
}
