/*
 * Action1 holding one fragment; each value must be an EventType2, which is handed with that
 * fragment to the static handler.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ProfileUpdateCallback implements Action1 {
    private final HomeBaseFrag frag;

    public ProfileUpdateCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    // call(EventType2) = frag.dismissPopupOnEvent
    @Override
    public final void call(final Object o) {
        HomeBaseFrag.dismissPopupOnEvent(this.frag, (EventType2) o);
    }
}
