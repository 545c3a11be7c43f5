/*
 * An RxJava error action, shared through INSTANCE, that hands each Throwable to
 * PlacesFrag.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesErrorCall implements Action1 {

    public static final PlacesErrorCall INSTANCE = new PlacesErrorCall();

    @Override
    public void call(final Object o) {
        PlacesFrag.onError((Throwable)o);
    }
}
