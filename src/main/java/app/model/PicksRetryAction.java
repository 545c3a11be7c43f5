/*
 * An rx Action0 bound to one PicksFrag that calls PicksFrag.retry on that fragment whenever it is
 * invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action0;

public final class PicksRetryAction implements Action0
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
