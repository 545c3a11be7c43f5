/*
 * Shared mapper that casts its input to LetterInfo and returns MainAct.getExpiredTime for it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainItemMapper
        implements Func1 {
    public MainItemMapper() {
    }

    @Override
    public final Object call(Object o1) {
        return MainAct.getExpiredTime((LetterInfo)o1);
    }

    public static final MainItemMapper instance = new MainItemMapper();
}
