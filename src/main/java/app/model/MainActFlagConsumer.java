/*
 * Shared stateless callback that casts its argument to Boolean and passes it to the static
 * MainAct.onFlag.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActFlagConsumer
implements dWB {
    public static final MainActFlagConsumer INSTANCE = new MainActFlagConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onFlag((Boolean)object);
    }
}
