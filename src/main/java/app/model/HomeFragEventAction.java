/*
 * dWB callback with two routes, chosen by whether a HomeBaseFrag was supplied.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragEventAction
        implements dWB {
    /**
     * Built with null, so the shared INSTANCE always takes the refreshCache path.
     */
    public static final HomeFragEventAction INSTANCE = new HomeFragEventAction(null);

    private final HomeBaseFrag frag;

    public HomeFragEventAction(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        // With a fragment, values must be EventType2; without one, they must be ResultData, or the
        // cast throws.
        if (this.frag != null) {
            HomeBaseFrag.onEventReceived(this.frag, (EventType2) value);
            return;
        }
        NewHomeFrag.refreshCache((ResultData) value);
    }
}
