/*
 * Shared dWB callback that casts its argument to Throwable and passes it to
 * PlacesFrag.handleRetryError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesRetryErrorHandler implements dWB {
    public static final PlacesRetryErrorHandler INSTANCE = new PlacesRetryErrorHandler();

    @Override
    public final void call(Object o) {
        PlacesFrag.handleRetryError((Throwable) o);
    }
}
