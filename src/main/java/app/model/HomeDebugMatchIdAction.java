package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Matches with the entered user id.
 */
public final class HomeDebugMatchIdAction implements Action1 {

    public static final HomeDebugMatchIdAction INSTANCE = new HomeDebugMatchIdAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.debugMatchUser((String) value);
    }
}
