package app.model;

import android.view.View;

/**
 * Hides one slot of the suggest card.
 */
public final class HideSlotAction implements Action1<SuggestSlotView> {

    public static final HideSlotAction INSTANCE = new HideSlotAction();

    @Override
    public final void call(SuggestSlotView slot) {
        slot.setVisibility(View.GONE);
    }
}
