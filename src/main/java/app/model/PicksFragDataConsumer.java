package app.model;

import android.view.View;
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
        // The value must be a View, or the cast throws ClassCastException.
        PicksFrag.onScrollEnd(this.picksFrag, (View) value);
    }
}
