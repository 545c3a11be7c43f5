/*
 * Stateless Func1 singleton that casts its input to UserLimits and returns
 * NewHomeFrag.getCardConfig for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeHeaderMapper implements Func1 {
    public static final HomeHeaderMapper INSTANCE = new HomeHeaderMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.getCardConfig((UserLimits) obj);
    }
}
