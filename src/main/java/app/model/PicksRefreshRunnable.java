/*
 * A Runnable bound to one PicksFrag that calls PicksFrag.refresh on it each time it runs, wherever
 * it is posted.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksRefreshRunnable implements Runnable
{
	private final PicksFrag picksFrag;

	public PicksRefreshRunnable(PicksFrag picksFrag)
	{
		this.picksFrag = picksFrag;
	}

	@Override
	public final void run()
	{
		PicksFrag.refresh(this.picksFrag);
	}
}
