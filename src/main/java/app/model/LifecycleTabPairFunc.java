package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Pairs the activity event with the tab shown.
 */
public final class LifecycleTabPairFunc implements Func2 {
    public static final LifecycleTabPairFunc hEf = new LifecycleTabPairFunc();

    @Override
    public final Object call(Object first, Object second) {
        return new Pair3<>(first, second);
    }
}
