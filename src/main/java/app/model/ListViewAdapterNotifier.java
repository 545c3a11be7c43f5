/*
 * An Rx action that ignores the emitted value and redraws the list. It does this only when the
 * list's adapter is a VipFrag.TypeAdapter; any other adapter, or none, is left alone.
 */
package app.model;

import android.widget.ListView;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class ListViewAdapterNotifier implements Action1
{
	private final ListView listView;

	@Override
	public final void call(final Object o)
	{
		// instanceof is false for a null adapter. A list with no adapter yet is therefore skipped
		// without error.
		if (this.listView.getAdapter() instanceof VipFrag.TypeAdapter) {
			((VipFrag.TypeAdapter) this.listView.getAdapter()).notifyDataSetChanged();
		}
	}

	public ListViewAdapterNotifier(final ListView listView)
	{
		this.listView = listView;
	}
}
