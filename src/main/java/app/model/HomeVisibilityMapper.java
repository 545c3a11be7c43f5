/*
 * Stateless Func1 singleton that casts its input to Boolean and returns
 * NewHomeFrag.identityBoolean of it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeVisibilityMapper implements Func1 {
    public static final HomeVisibilityMapper INSTANCE = new HomeVisibilityMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.identityBoolean((Boolean) obj);
    }
}
