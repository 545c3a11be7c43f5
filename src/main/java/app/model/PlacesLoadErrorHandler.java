/*
 * Shared dWB callback that casts its argument to Throwable and passes it to
 * PlacesFrag.handleLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesLoadErrorHandler implements dWB {
    public static final PlacesLoadErrorHandler INSTANCE = new PlacesLoadErrorHandler();

    @Override
    public final void call(Object o) {
        PlacesFrag.handleLoadError((Throwable) o);
    }
}
