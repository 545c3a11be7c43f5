/*
 * Stateless shared instance that passes each emitted Long to HomeBaseFrag.resetBoostCount, with no
 * fragment involved.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseLongAction implements Action1 {
    public static final HomeBaseLongAction INSTANCE;

    @Override
    public final void call(Object value) {
        HomeBaseFrag.resetBoostCount(((Long) value));
    }

    static {
        INSTANCE = new HomeBaseLongAction();
    }
}
