package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Pairs the activity event with the tab shown.
 */
public final class ctb implements Func2 {
    public static final ctb hEf = new ctb();

    @Override
    public final Object call(Object first, Object second) {
        return new Pair3<>(first, second);
    }
}
