package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * A failed location read changes nothing.
 */
public final class LocationErrorAction implements Action1 {
    public static final LocationErrorAction INSTANCE = new LocationErrorAction();

    @Override
    public final void call(Object value) {
        MainBaseAct.ignoreErrorOne((Throwable) value);
    }
}
