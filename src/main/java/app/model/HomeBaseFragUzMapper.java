/*
 * Shared stateless Func1 that casts its input to ResponseTypes.CountSnapshot and returns
 * HomeBaseFrag.mapCountSnapshot of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragUzMapper implements Func1 {
    public static final HomeBaseFragUzMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.mapCountSnapshot((ResponseTypes.CountSnapshot) value);
    }

    static {
        INSTANCE = new HomeBaseFragUzMapper();
    }
}
