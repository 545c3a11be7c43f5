/*
 * Shared stateless map that casts each input to String and returns isNotEmpty's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeStringMapFunc implements Func1 {
    public static final HomeStringMapFunc INSTANCE = new HomeStringMapFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.isNotEmpty((String) obj);
    }
}
