package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Stateless; each value must be the ResponseTypes.CardState of the greeted user.
 */
public final class SayHiResultAction implements dWB {
    public static final SayHiResultAction INSTANCE = new SayHiResultAction();

    @Override
    public final void call(Object object) {
        MainBaseAct.emptyHookThree((ResponseTypes.CardState) object);
    }
}
