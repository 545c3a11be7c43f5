/*
 * Shared, stateless RxJava mapping function that casts each item to EventType2 and returns
 * whatever PlacesFrag.mapEvent makes of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;
import rx.functions.Func1;

public final class PlacesMapper implements Func1 {
    public static final PlacesMapper INSTANCE = new PlacesMapper();

    @Override
    public final Object call(Object event) {
        return PlacesFrag.mapEvent((EventType2) event);
    }
}
