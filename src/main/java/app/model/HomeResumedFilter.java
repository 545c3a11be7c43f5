package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Lets through only onResume events.
 */
public final class HomeResumedFilter implements Func1 {

    public static final HomeResumedFilter INSTANCE = new HomeResumedFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.isResumed((EventType2) value);
    }
}
