/*
 * Shared stateless callback that casts its argument to Result and passes it to the static
 * MainBaseAct.onResult.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseTaskConsumer
implements dWB {
    public static final MainBaseTaskConsumer INSTANCE = new MainBaseTaskConsumer();

    @Override
    public final void call(Object object) {
        MainBaseAct.onResult((Result)object);
    }
}
