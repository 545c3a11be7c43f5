/*
 * Shared Action1 that casts each value to UserLimits and passes it to
 * MainBaseAct.logAppOpenEvents.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class UserLimitsAction implements Action1 {
    public final static UserLimitsAction INSTANCE = new UserLimitsAction();

    @Override
    public final void call(Object value) {
        MainBaseAct.logAppOpenEvents((UserLimits) value);
    }
}
