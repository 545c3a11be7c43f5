/*
 * Shared stateless callback that casts its argument to ResponseTypes.CardState and passes it to
 * the static MainBaseAct.onCardState.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseResultConsumer
implements dWB {
    public static final MainBaseResultConsumer INSTANCE = new MainBaseResultConsumer();

    @Override
    public final void call(Object object) {
        MainBaseAct.onCardState((ResponseTypes.CardState)object);
    }
}
