package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Pairs the loaded profile with the tab shown.
 */
public final class ctd implements Func2 {
    public static final ctd hEe = new ctd();

    @Override
    public final Object call(Object first, Object second) {
        return new Pair3<>(first, second);
    }
}
