/*
 * Shared stateless mapping function that takes a UserProfile7 value and returns whatever
 * NewMainAct.extractFlag produces for it.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActMapper implements Func1 {
    public static final MainActMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return NewMainAct.extractFlag((UserProfile7) value);
    }

    static {
        MainActMapper instance = new MainActMapper();
        INSTANCE = instance;
    }
}
