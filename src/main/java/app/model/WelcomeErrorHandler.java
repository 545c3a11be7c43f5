/*
 * Shared stateless Action1 that casts its argument to Throwable and passes it to
 * WelcomeAct.onOneClickDialogError.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeErrorHandler implements Action1 {
    public static final WelcomeErrorHandler INSTANCE = new WelcomeErrorHandler();

    @Override
    public final void call(Object arg) {
        WelcomeAct.onOneClickDialogError((Throwable) arg);
    }
}
