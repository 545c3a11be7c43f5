/*
 * Stateless Func1 shared through INSTANCE that maps each EventType2 to the result of the static
 * HomeFrag.isDgkState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;
import rx.functions.Func1;

public final class HomeFragTokenMapper implements Func1 {

    public static final HomeFragTokenMapper INSTANCE = new HomeFragTokenMapper();

    public HomeFragTokenMapper() {
    }

    @Override
    public Object call(Object value) {
        return HomeFrag.isDgkState((EventType2) value);
    }
}
