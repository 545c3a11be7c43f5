package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Forwards the resume callback to the held fragment.
 */
public final class PicksResumeAction implements Action
{
	private final PicksFrag picksFrag;

	public PicksResumeAction(PicksFrag picksFrag)
	{
		this.picksFrag = picksFrag;
	}

	@Override
	public final void call()
	{
		PicksFrag.handleResume(this.picksFrag);
	}
}
