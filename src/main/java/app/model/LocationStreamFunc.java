package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Collects the location updates for each location check.
 */
public final class LocationStreamFunc implements Func1 {

    public static final LocationStreamFunc INSTANCE = new LocationStreamFunc();

    @Override
    public final Object call(Object value) {
        return NewMainBaseAct.getLocationWithTimeout((Unit) value);
    }
}
