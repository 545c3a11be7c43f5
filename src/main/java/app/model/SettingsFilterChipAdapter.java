/*
 * Feeds a list of chips to a SelectableAdapter, using each chip's tag as its selection key and
 * building one SettingsFilterChipView per item.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class SettingsFilterChipAdapter extends SelectableAdapter<String, SettingsFilterChipView> {
    public List<SettingsFilterChip> chips;

    /** Marks the chips of these keys selected, and only those. */
    public final void setSelected(List<String> keys) {
        setSelectedKeys(keys);
    }


    @Override
    public final int getItemCount()
    {
        // A null list counts as empty rather than failing.
        return chips == null ? 0 : chips.size();
    }


    @Override
    public final String getKey(int position)
    {
        return chips.get(position).tag;
    }


    @Override
    public final SettingsFilterChipView createItemView(ViewGroup parent, int viewType)
    {
        // The chip is looked up by viewType, not by an adapter position.
        SettingsFilterChipView item = new SettingsFilterChipView(parent.getContext());
        item.setData(chips.get(viewType));
        return item;
    }
}
