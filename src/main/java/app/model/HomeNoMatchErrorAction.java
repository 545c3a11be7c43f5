package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Passes no-match load errors to onNoMatchError.
 */
public final class HomeNoMatchErrorAction implements Action1 {

    public static final HomeNoMatchErrorAction INSTANCE = new HomeNoMatchErrorAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onNoMatchError((Throwable) value);
    }
}
