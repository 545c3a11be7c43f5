/*
 * Shared stateless callback that casts its argument to String and passes it to the static
 * MainAct.onString.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActStringConsumer
implements dWB {
    public static final MainActStringConsumer INSTANCE = new MainActStringConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onString((String)object);
    }
}
