/*
 * Shared stateless ResultCallable4 that returns whatever NewMainAct.createClickedCountStream
 * yields each time it is called; nothing is cached here.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActValueSupplier implements ResultCallable4 {
    public static final MainActValueSupplier INSTANCE;

    @Override
    public final Object call() {
        return NewMainAct.createClickedCountStream();
    }

    static {
        MainActValueSupplier instance = new MainActValueSupplier();
        INSTANCE = instance;
    }
}
