package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Stateless, so one shared INSTANCE serves all callers; input must be EventType2.
 */
public final class PermissionGrantedFunc implements Func1 {
    public static final PermissionGrantedFunc INSTANCE = new PermissionGrantedFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.isPermissionGranted((EventType2) obj);
    }
}
