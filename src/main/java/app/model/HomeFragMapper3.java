/*
 * Shared stateless Func1 that casts its input to UserProfile7 and returns HomeFrag.extractLocation
 * of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragMapper3 implements Func1 {
    public static final HomeFragMapper3 INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeFrag.extractLocation((UserProfile7) value);
    }

    static {
        INSTANCE = new HomeFragMapper3();
    }
}
