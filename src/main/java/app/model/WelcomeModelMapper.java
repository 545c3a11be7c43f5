/*
 * Func1 that casts its argument to UserInfo and returns WelcomeAct.mapUserInfo's result, with the
 * held onFinish Runnable passed first.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeModelMapper implements Func1 {
    private final Runnable onFinish;

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.mapUserInfo(this.onFinish, (UserInfo) arg);
    }

    public WelcomeModelMapper(Runnable onFinish) {
        this.onFinish = onFinish;
    }
}
