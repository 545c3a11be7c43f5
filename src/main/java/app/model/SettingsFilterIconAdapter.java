/*
 * Feeds a list of SettingsFilterIcon entries to a SelectableAdapter, keyed by each icon's tag,
 * building one TagItemView per item.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class SettingsFilterIconAdapter extends SelectableAdapter<String, TagItemView> {
    public List<SettingsFilterIcon> icons;

    /** Marks the icons of these keys selected, and only those. */
    public final void setSelected(List<String> keys) {
        setSelectedKeys(keys);
    }

    @Override
    public final int getItemCount()
    {
        // A null list counts as empty.
        return icons == null ? 0 : icons.size();
    }


    @Override
    public final String getKey(int position)
    {
        return icons.get(position).tag;
    }


    @Override
    public final TagItemView createItemView(ViewGroup parent, int viewType)
    {
        // The icon is looked up by viewType, not by an adapter position.
        TagItemView item = new TagItemView(parent.getContext());
        item.setData(this.icons.get(viewType));
        return item;
    }
}
