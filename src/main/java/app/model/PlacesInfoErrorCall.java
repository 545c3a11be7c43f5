/*
 * A stateless RxJava error action, shared through INSTANCE, that forwards each Throwable to
 * PlacesInfoAct.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesInfoAct;

public final class PlacesInfoErrorCall implements Action1 {

    public static final PlacesInfoErrorCall INSTANCE = new PlacesInfoErrorCall();

    @Override
    public void call(final Object o) {
        PlacesInfoAct.onError((Throwable)o);
    }
}
