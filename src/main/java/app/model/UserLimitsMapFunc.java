/*
 * Stateless Func1 that casts its input to UserLimits and returns what MainBaseAct.isFeatureEnabled
 * derives from it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class UserLimitsMapFunc implements Func1 {
    public final static UserLimitsMapFunc INSTANCE = new UserLimitsMapFunc();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isFeatureEnabled((UserLimits) value);
    }
}
