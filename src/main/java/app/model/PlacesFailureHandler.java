/*
 * Shared dWB callback that passes its argument, cast to Throwable, to PlacesFrag.handleFailure.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesFailureHandler implements dWB {
    public static final PlacesFailureHandler INSTANCE = new PlacesFailureHandler();

    @Override
    public final void call(Object o) {
        PlacesFrag.handleFailure((Throwable) o);
    }
}
