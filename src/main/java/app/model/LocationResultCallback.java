package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Takes the first refreshed location; the location manager already holds it.
 */
public final class LocationResultCallback implements Action1 {

    public static final LocationResultCallback INSTANCE = new LocationResultCallback();

    @Override
    public final void call(Object value) {
        NewMainBaseAct.ignoreCallback();
    }
}
