/*
 * Shared stateless error action that casts each received object to Throwable and passes it to
 * NewMainAct.ignoreErrorB; a non-Throwable value throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActErrorLogger implements Action1 {
    public static final MainActErrorLogger INSTANCE;

    @Override
    public final void call(Object error) {
        NewMainAct.ignoreErrorB((Throwable) error);
    }

    static {
        MainActErrorLogger instance = new MainActErrorLogger();
        INSTANCE = instance;
    }
}
