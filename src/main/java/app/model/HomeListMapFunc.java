/*
 * Shared stateless map that casts each input to a raw List and returns buildUpdatedProfile's
 * result for that list.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import java.util.List;

public final class HomeListMapFunc implements Func1 {
    public static final HomeListMapFunc INSTANCE = new HomeListMapFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.buildUpdatedProfile((List) obj);
    }
}
