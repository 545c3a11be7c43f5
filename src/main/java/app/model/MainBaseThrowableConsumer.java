/*
 * Shared stateless callback that casts its argument to Throwable and passes it to the static
 * MainBaseAct.onThrowable.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseThrowableConsumer
implements dWB {
    public static final MainBaseThrowableConsumer INSTANCE = new MainBaseThrowableConsumer();

    @Override
    public final void call(Object object) {
        MainBaseAct.onThrowable((Throwable)object);
    }
}
