/*
 * Forwards each checked-state change of a compound button to a static helper on the list adapter,
 * passing along the adapter and data list captured at construction.
 */
package app.model;

import android.widget.CompoundButton;

import java.util.List;

final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final OptionListAdapter owner;
    private final List items;

    public CheckedListener(OptionListAdapter adpt, List data) {
        this.owner = adpt;
        this.items = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OptionListAdapter.access$10800(this.owner, this.items, compoundButton, isChecked);
    }
}
