/*
 * An Action1 bound to one PicksFrag that casts each event to PickCardFactory.PurchaseType and
 * passes both to PicksFrag.handlePurchase.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksDpEventAction implements Action1
{
	private final PicksFrag picksFrag;

	public PicksDpEventAction(PicksFrag picksFrag)
	{
		this.picksFrag = picksFrag;
	}

	@Override
	public final void call(Object event)
	{
		PicksFrag.handlePurchase(this.picksFrag, (PickCardFactory.PurchaseType)event);
	}
}
