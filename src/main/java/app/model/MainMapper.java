/*
 * Shared mapper that casts its input to UserLimits and returns MainAct.isNonNullMoment for it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainMapper
        implements Func1 {
    public MainMapper() {
    }

    @Override
    public final Object call(Object o1) {
        return MainAct.isNonNullMoment((UserLimits)o1);
    }

    public static final MainMapper instance = new MainMapper();
}
