/*
 * Stateless mapping function shared through INSTANCE that turns a UserLimits value into whatever
 * NewMainAct.getMsgCount returns for it.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActAgtMapper implements Func1 {
    public static final MainActAgtMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return NewMainAct.getMsgCount((UserLimits) value);
    }

    static {
        MainActAgtMapper instance = new MainActAgtMapper();
        INSTANCE = instance;
    }
}
