/*
 * Shared stateless callback that casts its argument to Throwable and passes it to the static
 * MainBaseAct.onBaseError.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseErrorConsumer
implements dWB {
    public static final MainBaseErrorConsumer INSTANCE = new MainBaseErrorConsumer();

    @Override
    public final void call(Object object) {
        MainBaseAct.onBaseError((Throwable)object);
    }
}
