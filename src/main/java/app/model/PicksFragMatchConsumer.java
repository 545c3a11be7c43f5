package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

/**
 * Keeps the fragment referenced until this action is released.
 */
public final class PicksFragMatchConsumer implements Action1 {
    private final PicksFrag picksFrag;

    public PicksFragMatchConsumer(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void call(Object value) {
        // The value must be a PicksFilter, or the cast throws ClassCastException.
        PicksFrag.onCardProfileChanged(this.picksFrag, (PicksFilter) value);
    }
}
