/*
 * A stateless function, shared through INSTANCE, that casts its argument to Fragment and returns
 * PicksFrag.mapFragment's result; the dWL method delegates to call, so both interfaces give the
 * same value.
 */
package app.model;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragmentMapper implements Func1, dWL
{
	public static final PicksFragmentMapper INSTANCE = new PicksFragmentMapper();

	@Override
	public final Object call(Object fragment)
	{
		return PicksFrag.mapFragment((Fragment)fragment);
	}

	@Override
	public final Object ˋᶥ(Object fragment)
	{
		return call(fragment);
	}
}
