package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Hands each lifecycle event to onStateEvent.
 */
public final class PicksLifecycleAction implements Action1 {

    private final PicksFrag frag;

    public PicksLifecycleAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        PicksFrag.onStateEvent(frag, (EventType2) value);
    }
}
