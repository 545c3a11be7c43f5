/*
 * Callback bound to one fragment that casts each received value to EventType2 and passes it to
 * PlacesFrag.handleEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesFragDataConsumer implements Action1 {
    private final PlacesFrag fragment;

    @Override
    public final void call(Object eventType) {
        PlacesFrag.handleEvent(fragment, (EventType2) eventType);
    }

    public PlacesFragDataConsumer(PlacesFrag fragment) {
        this.fragment = fragment;
    }
}
