/*
 * Maps a UserType element through SearchPreferences.mapUserType, exposed as a shared Func1
 * instance.
 */
package app.model;

final class ItemCopier7
	implements Func1
{

	public static final ItemCopier7 instance = new ItemCopier7();

	public ItemCopier7()
	{
	}

	@Override
	public final Object call(Object obj)
	{
		return SearchPreferences.mapUserType((UserType)obj);
	}

}
