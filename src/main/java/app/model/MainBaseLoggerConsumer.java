/*
 * Shared stateless callback that casts its argument to ResponseTypes.CardState and passes it to
 * the static MainBaseAct.logCardState.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseLoggerConsumer
implements dWB {
    public static final MainBaseLoggerConsumer INSTANCE = new MainBaseLoggerConsumer();

    @Override
    public final void call(Object object) {
        MainBaseAct.logCardState((ResponseTypes.CardState)object);
    }
}
