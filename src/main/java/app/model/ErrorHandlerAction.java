/*
 * Shared Action1 that passes each Throwable it receives to MainBaseAct.ignoreErrorFour; INSTANCE
 * holds no state, so one object can serve many subscribers.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class ErrorHandlerAction implements Action1 {
    public final static ErrorHandlerAction INSTANCE = new ErrorHandlerAction();

    @Override
    public final void call(Object value) {
        MainBaseAct.ignoreErrorFour((Throwable) value);
    }
}
