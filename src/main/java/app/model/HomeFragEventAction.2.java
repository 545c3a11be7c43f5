package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragEventAction implements dWB {
    private final HomeBaseFrag frag;
    
    public HomeFragEventAction(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        // Casts each received value to EventType2; any other type throws ClassCastException.
        HomeBaseFrag.onEventReceived(this.frag, (EventType2)o);
    }
}
