/*
 * Shared stateless callback that casts its argument to Boolean and hands it to the static
 * MainAct.onBoolean.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActBooleanConsumer
implements dWB {
    public static final MainActBooleanConsumer INSTANCE = new MainActBooleanConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onBoolean((Boolean)object);
    }
}
