/*
 * An Action1 bound to one PicksFrag that casts each event to LetterInfo and passes both to
 * PicksFrag.handleLetter.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksResultAction implements Action1
{
	private final PicksFrag picksFrag;

	public PicksResultAction(PicksFrag picksFrag)
	{
		this.picksFrag = picksFrag;
	}

	@Override
	public final void call(Object event)
	{
		PicksFrag.handleLetter(this.picksFrag, (LetterInfo)event);
	}
}
