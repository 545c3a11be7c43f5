package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Loads the no-match info for each no-match event.
 */
public final class HomeNoMatchFunc implements Func1 {

    public static final HomeNoMatchFunc INSTANCE = new HomeNoMatchFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.noMatchStream((Unit) value);
    }
}
