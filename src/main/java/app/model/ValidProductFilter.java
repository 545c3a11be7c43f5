/*
 * A stateless predicate on a user profile. It passes when the membership level is anything other
 * than unknown_.
 */
package app.model;

public final class ValidProductFilter implements Func1
{
	public static final ValidProductFilter INSTANCE;

	@Override
	public final Object call(final Object o)
	{
		// Requires a non-null membership. Any known level passes, including non-paying levels if
		// VipLevel2 defines them.
		return ((UserProfile7) o).membership.level != VipLevel2.unknown_;
	}

	static {
		INSTANCE = new ValidProductFilter();
	}
}
