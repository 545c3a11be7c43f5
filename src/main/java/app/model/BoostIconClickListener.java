/*
 * Shows an anchored tip, keyed "boostIcon", when the view it is set on is clicked. The tip is
 * anchored to the adapter's current primary item, in the activity that hosts the adapter's
 * VipFrag.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class BoostIconClickListener implements View.OnClickListener
{
	/**
	 * The pager adapter whose fragment supplies the host activity and whose primary item is the
	 * tip's anchor. Both are read at click time, not when the listener is built.
	 */
	private final VipFrag.PagePagerAdapter owner;

	@Override
	public final void onClick(final View view)
	{
		PopupDialogs.showAnchoredTip(this.owner.vipFrag.getHostActivity(), this.owner.primaryItem, "boostIcon");
	}

	public BoostIconClickListener(final VipFrag.PagePagerAdapter owner)
	{
		this.owner = owner;
	}
}
