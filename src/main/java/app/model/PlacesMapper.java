package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

/**
 * Shared stateless instance. It maps each EventType2 through PlacesFrag.mapEvent.
 */
public final class PlacesMapper implements Mapper {
    public static final PlacesMapper INSTANCE = new PlacesMapper();

    @Override
    public final Object map(Object event) {
        return PlacesFrag.mapEvent((EventType2) event);
    }
}
