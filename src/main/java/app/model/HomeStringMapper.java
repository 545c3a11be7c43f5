/*
 * Shared stateless Func1 that casts its input to String and returns HomeBaseFrag.isNotEmpty of it
 * as an Object.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStringMapper implements Func1 {
    public static final HomeStringMapper INSTANCE;

    static {
        INSTANCE = new HomeStringMapper();
    }

    @Override
    public final Object call(final Object o) {
        return HomeBaseFrag.isNotEmpty((String) o);
    }
}
