package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Maps the user to whether a boost is running.
 */
public final class BoostActiveFunc implements Func1 {

    public static final BoostActiveFunc INSTANCE = new BoostActiveFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isBoostActive((UserProfile7) value);
    }
}
