/*
 * Shared stateless map that casts each input to DefaultHolder and returns getUserRefreshStream's
 * result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class UserRefreshStreamFunc implements Func1 {
    public static final UserRefreshStreamFunc INSTANCE = new UserRefreshStreamFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.getUserRefreshStream((DefaultHolder) obj);
    }
}
