package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Stateless; a greeting that failed is dropped, each value must be a Throwable.
 */
public final class SayHiErrorAction implements dWB {
    public static final SayHiErrorAction INSTANCE = new SayHiErrorAction();

    @Override
    public final void call(Object object) {
        MainBaseAct.ignoreErrorThree((Throwable) object);
    }
}
