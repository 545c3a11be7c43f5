/*
 * A stateless Action1, shared through INSTANCE, that casts each error to Throwable and passes it
 * to PicksFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksErrorHandler implements Action1
{
	public static final PicksErrorHandler INSTANCE = new PicksErrorHandler();

	@Override
	public final void call(Object error)
	{
		PicksFrag.handleError((Throwable)error);
	}
}
