package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Matches awards already received.
 */
public final class HomeAwardReceivedFilter implements Func1 {

    public static final HomeAwardReceivedFilter INSTANCE = new HomeAwardReceivedFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.isAwardReceived((Award) value);
    }
}
