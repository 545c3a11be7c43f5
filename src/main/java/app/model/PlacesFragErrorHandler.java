/*
 * Stateless shared error callback that casts each received object to Throwable for the static
 * PlacesFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesFragErrorHandler implements Action1 {
    public static final PlacesFragErrorHandler INSTANCE = new PlacesFragErrorHandler();

    @Override
    public final void call(Object error) {
        PlacesFrag.handleError((Throwable) error);
    }
}
