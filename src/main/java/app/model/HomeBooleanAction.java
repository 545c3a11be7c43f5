/*
 * Shared Action1 that casts its argument to Boolean and passes it to NewHomeBaseFrag.doNothingB.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeBooleanAction implements Action1 {

    public static final HomeBooleanAction INSTANCE = new HomeBooleanAction();

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.doNothingB((Boolean) param);
    }
}
