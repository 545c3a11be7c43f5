/*
 * A stateless function, shared through INSTANCE, that casts its argument to LetterInfo and returns
 * PicksFrag.mapLetter's result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksResultMapper implements Func1
{
	public static final PicksResultMapper INSTANCE = new PicksResultMapper();

	@Override
	public final Object call(Object result)
	{
		return PicksFrag.mapLetter((LetterInfo)result);
	}
}
