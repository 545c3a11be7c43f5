/*
 * Shared stateless callback that casts its argument to Throwable and passes it to the static
 * MainAct.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActErrorConsumer
implements dWB {
    public static final MainActErrorConsumer INSTANCE = new MainActErrorConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onError((Throwable)object);
    }
}
