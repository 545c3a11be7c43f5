/*
 * Stateless Func1 exposed as one shared INSTANCE that maps a UserProfile7 to the result of
 * NewHomeFrag.getLocationSettings.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeCardMapper implements Func1 {
    public static final HomeCardMapper INSTANCE = new HomeCardMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.getLocationSettings((UserProfile7) obj);
    }
}
