/*
 * Handles a tap on a row in multi-option mode. The tapped card becomes the single flagged one, and
 * the rows are then redrawn with paired set to true.
 */
package app.model;

import android.view.View;

import java.util.List;

final class ItemClickListener15 implements View.OnClickListener {
    private final OptionListAdapter owner;
    private final CardPair item;
    private final List items;

    public ItemClickListener15(final OptionListAdapter owner, final CardPair item, final List items) {
        this.owner = owner;
        this.item = item;
        this.items = items;
    }

    @Override
    public final void onClick(final View v) {
        // The view is compared by identity with the selected row, so tapping the already selected
        // row does nothing.
        if (v != owner.selectedRow) {
            if (owner.selectedItem != null) {
                owner.selectedItem.flagged = false;
            }
            item.flagged = true;
            // An unchecked box is checked here, which hands the redraw to the box's change
            // listener. An already-checked box would not change state, so updateItems is called
            // directly.
            if (!owner.checkBox.isChecked()) {
                owner.checkBox.setChecked(true);
            } else {
                owner.updateItems(items, true);
            }
        }
    }
}
