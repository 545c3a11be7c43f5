/*
 * Shared stateless action that hands each Boolean value to the static NewMainAct.applyFlag; no
 * activity instance is captured.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActBoolSetter implements Action1 {
    public static final MainActBoolSetter INSTANCE;

    @Override
    public final void call(Object value) {
        NewMainAct.applyFlag((Boolean) value);
    }

    static {
        MainActBoolSetter instance = new MainActBoolSetter();
        INSTANCE = instance;
    }
}
