/*
 * A function bound to one PicksFrag that casts each item to LetterInfo and returns what
 * PicksFrag.mapItem makes of it for that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksItemMapper implements Func1
{
	private final PicksFrag picksFrag;

	public PicksItemMapper(PicksFrag picksFrag)
	{
		this.picksFrag = picksFrag;
	}

	@Override
	public final Object call(Object letter)
	{
		return PicksFrag.mapItem(this.picksFrag, (LetterInfo)letter);
	}
}
