/*
 * A stateless function, shared through INSTANCE, that casts its argument to UserProfile7 and
 * returns what PicksFrag.mapPicksData makes of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksDataMapper implements Func1
{
	public static final PicksDataMapper INSTANCE = new PicksDataMapper();

	@Override
	public final Object call(Object likesCursor)
	{
		return PicksFrag.mapPicksData((UserProfile7)likesCursor);
	}
}
