/*
 * Shared dWB callback that casts its argument to Throwable and passes it to
 * PlacesFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesErrorHandler implements dWB {
    public static final PlacesErrorHandler INSTANCE = new PlacesErrorHandler();

    @Override
    public final void call(Object o) {
        PlacesFrag.handleError((Throwable) o);
    }
}
