package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Pairs the loaded profile with the tab shown.
 */
public final class ProfileTabPairFunc implements Func2 {
    public static final ProfileTabPairFunc hEe = new ProfileTabPairFunc();

    @Override
    public final Object call(Object first, Object second) {
        return new Pair3<>(first, second);
    }
}
