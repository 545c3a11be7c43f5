package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWB;

public final class HomeFragEventAction
        implements dWB {
    /**
     * Stateless shared instance; the value must be a ResultData or null.
     */
    public static final HomeFragEventAction INSTANCE = new HomeFragEventAction();

    @Override
    public final void call(Object value) {
        NewHomeFrag.refreshCache((ResultData) value);
    }
}
