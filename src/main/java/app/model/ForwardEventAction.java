package app.model;

import com.p1.mobile.android.app.Frag;

/**
 * Relays the host activity's end into a frag's stream: the host's DESTROY reaches the frag as
 * RELEASE; the host's other events are not relayed.
 */
public final class ForwardEventAction implements dWB<Object> {

    private final Frag frag;

    public ForwardEventAction(Frag frag) {
        this.frag = frag;
    }

    @Override
    public void call(Object event) {
        if (event == EventType2.DESTROY) {
            Frag.forwardEvent(frag, EventType2.RELEASE);
        }
    }
}
