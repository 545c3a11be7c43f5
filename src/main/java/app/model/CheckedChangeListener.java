/*
 * Used in single-option mode. When the adapter's checkbox changes, it writes the new state into
 * the selected card's paired flag and redraws the one row. The row shows the right info when
 * paired and the left info otherwise.
 */
package app.model;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final OptionListAdapter owner;
    private final AnimatedFrameLayout row;

    public CheckedChangeListener(final OptionListAdapter owner, final AnimatedFrameLayout row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Both fields are set by bindItems before this listener is attached. The row is redrawn
        // with flagged false to match how bindItems draws a lone option.
        if (owner.selectedItem != null && owner.selectedRow != null) {
            owner.selectedItem.paired = isChecked;
            CardPair card = owner.selectedItem;
            CardPair.CardInfo info = card.isPaired() ? card.right : card.left;
            row.updateState(false, card.isPaired(), info);
        }
    }
}
