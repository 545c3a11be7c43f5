/*
 * Action1 that passes each emitted Throwable, with the held PicksFrag, to PicksFrag.onLoadError;
 * any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

public final class PicksFragErrorConsumer implements Action1 {
    private final PicksFrag picksFrag;

    public PicksFragErrorConsumer(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void call(Object value) {
        PicksFrag.onLoadError(this.picksFrag, (Throwable) value);
    }
}
