/*
 * Func1 that casts its argument to ServerInfo and returns WelcomeAct.onAppInfo's result, passing
 * the held onFinish Runnable first.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeDataMapper implements Func1 {
    private final Runnable onFinish;

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.onAppInfo(this.onFinish, (ServerInfo) arg);
    }

    public WelcomeDataMapper(Runnable onFinish) {
        this.onFinish = onFinish;
    }
}
