package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Pairs the boost state with whether boost is active.
 */
public final class BoostPairFunc implements Func2 {
    public static final BoostPairFunc INSTANCE = new BoostPairFunc();

    @Override
    public final Object call(Object state, Object active) {
        return NewHomeFrag.pairBoost((BoostState) state, (Boolean) active);
    }
}
