package app.model;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Maps a Fragment through PicksFrag.mapFragment; other types fail the cast.
 */
public final class PicksFragmentMapper implements Func1
{
	public static final PicksFragmentMapper INSTANCE = new PicksFragmentMapper();

	@Override
	public final Object call(Object fragment)
	{
		return PicksFrag.mapFragment((Fragment)fragment);
	}
}
