package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Asks the held fragment to retry its load.
 */
public final class PicksRetryAction implements Action
{
	private final PicksFrag picksFrag;

	public PicksRetryAction(PicksFrag picksFrag)
	{
		this.picksFrag = picksFrag;
	}

	@Override
	public final void call()
	{
		PicksFrag.retry(this.picksFrag);
	}
}
