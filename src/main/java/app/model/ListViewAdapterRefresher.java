/*
 * An Rx action that discards its input and asks the list's VipFrag.TypeAdapter to rebind its rows.
 * When the adapter is absent or of another type, it does nothing.
 */
package app.model;

import android.widget.ListView;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class ListViewAdapterRefresher implements Action1
{
	private final ListView listView;

	@Override
	public final void call(final Object o)
	{
		// getAdapter() is read twice. Both reads return the same adapter unless something replaces
		// it between the check and the cast.
		if (this.listView.getAdapter() instanceof VipFrag.TypeAdapter) {
			((VipFrag.TypeAdapter) this.listView.getAdapter()).notifyDataSetChanged();
		}
	}

	public ListViewAdapterRefresher(final ListView listView)
	{
		this.listView = listView;
	}
}
