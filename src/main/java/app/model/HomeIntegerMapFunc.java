/*
 * Shared stateless map that casts each input to Integer and returns isEqualToTwo's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeIntegerMapFunc implements Func1 {
    public static final HomeIntegerMapFunc INSTANCE = new HomeIntegerMapFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.isEqualToTwo((Integer) obj);
    }
}
