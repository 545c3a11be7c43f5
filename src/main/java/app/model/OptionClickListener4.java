/*
 * Click handler attached by OptionGroupView.bindItems to one option row; it moves the selection to
 * its own option and re-renders every row. It writes the owner's selected and selectedView fields
 * and calls the owner's callback, read at click time, with the newly selected option.
 */
package app.model;

import android.view.View;

import java.util.List;

final class OptionClickListener4 implements View.OnClickListener {
    private final OptionGroupView owner;
    private final CardPair option;
    private final List options;

    @Override
    public final void onClick(View clicked) {
        OptionGroupView owner = this.owner;
        CardPair option = this.option;
        List options = this.options;
        // A click on the row that is already selected does nothing, so the callback is not fired
        // twice for the same choice.
        if (clicked != owner.selectedView) {
            if (owner.selected != null) {
                owner.selected.flagged = false;
            }

            option.flagged = true;

            // Example: options A, B, C with B selected and C clicked; B is unflagged, C flagged,
            // then the loop redraws all three and C becomes selected and is reported. Rows already
            // exist here, so getOrCreateRow reuses them by index.
            for (int i = 0; i < options.size(); ++i) {
                CardPair item = (CardPair) options.get(i);
                AnimatedFrameLayout row = owner.getOrCreateRow(i);
                if (item.isFlagged()) {
                    owner.selected = item;
                    owner.selectedView = row;
                    if (owner.callback != null) {
                        owner.callback.call(owner.selected);
                    }
                }

                boolean flagged = item.isFlagged();
                CardPair.CardInfo state = item.isPaired() ? item.right : item.left;
                row.updateState(flagged, item.isPaired(), state);
            }
        }
    }

    public OptionClickListener4(OptionGroupView owner, CardPair option, List options) {
        this.owner = owner;
        this.option = option;
        this.options = options;
    }
}
