/*
 * Action1 that passes each emitted EventType2, with the held PicksFrag, to PicksFrag.onStateEvent;
 * any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

public final class PicksFragPageConsumer implements Action1 {
    private final PicksFrag picksFrag;

    public PicksFragPageConsumer(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void call(Object value) {
        PicksFrag.onStateEvent(this.picksFrag, (EventType2) value);

    }
}
