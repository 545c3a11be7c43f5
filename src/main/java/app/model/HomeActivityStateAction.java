package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Hands each lifecycle event to onLifecycleEvent.
 */
public final class HomeActivityStateAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeActivityStateAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onLifecycleEvent(frag, (EventType2) value);
    }
}
