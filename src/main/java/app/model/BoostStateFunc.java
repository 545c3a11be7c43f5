package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Maps the app state to its boost state.
 */
public final class BoostStateFunc implements Func1 {

    public static final BoostStateFunc INSTANCE = new BoostStateFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.boostState((AppState) value);
    }
}
