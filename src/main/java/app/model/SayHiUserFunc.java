/*
 * Stateless shared Func1 that maps a UserProfile7 argument through SayHiFrag.mapUser. Any other
 * argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiUserFunc implements Func1 {
    public static final SayHiUserFunc INSTANCE;

    static {
        INSTANCE = new SayHiUserFunc();
    }

    @Override
    public final Object call(final Object o) {
        return SayHiFrag.mapUser((UserProfile7) o);
    }
}
