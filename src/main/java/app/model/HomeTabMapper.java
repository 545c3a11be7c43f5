/*
 * Stateless Func1 singleton that maps a UserLimits input to the result of
 * NewHomeFrag.getCardState.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeTabMapper implements Func1 {
    public static final HomeTabMapper INSTANCE = new HomeTabMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.getCardState((UserLimits) obj);
    }
}
