package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Takes geocoding errors, which need no handling here.
 */
public final class GeocodeErrorAction implements Action1 {

    public static final GeocodeErrorAction INSTANCE = new GeocodeErrorAction();

    @Override
    public final void call(Object value) {
        PicksFrag.onIgnoredError((Throwable) value);
    }
}
