package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * The badge of one suggestion slot: hands the slot's suggestion to the card's badge callback.
 */
public final class SlotClickListener implements View.OnClickListener {

    private final SuggestSlotView slot;
    private final Act act;
    private final Action1<SuggestInfo.Suggestion> callback;

    public SlotClickListener(SuggestSlotView slot, Act act, Action1<SuggestInfo.Suggestion> callback) {
        this.slot = slot;
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (slot.item != null && !act.isFinishing()) {
            callback.call(slot.item);
        }
    }
}
