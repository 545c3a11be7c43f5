/*
 * Shared stateless error action that casts each received object to Throwable and passes it to
 * NewMainAct.ignoreErrorA; it returns nothing to the caller.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActErrorCallback implements Action1 {
    public static final MainActErrorCallback INSTANCE;

    @Override
    public final void call(Object error) {
        NewMainAct.ignoreErrorA((Throwable) error);
    }

    static {
        MainActErrorCallback instance = new MainActErrorCallback();
        INSTANCE = instance;
    }
}
