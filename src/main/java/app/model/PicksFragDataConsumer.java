package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

/**
 * Holds the fragment for the life of the subscription that uses this action.
 */
public final class PicksFragDataConsumer implements Action1 {

    private final PicksFrag picksFrag;


    public PicksFragDataConsumer(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void call(Object value) {
        // The value must be a DefaultHolder, or the cast throws ClassCastException.
        PicksFrag.onScrollEnd(this.picksFrag, (DefaultHolder) value);
    }
}
