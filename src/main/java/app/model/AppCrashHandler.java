package app.model;

import com.p1.mobile.putong.newui.soul.SoulSwipeMainAct;

/**
 * The debug entry that crashes the app natively. The native crash library is not part of the app,
 * so it does nothing.
 */
public final class AppCrashHandler implements VoidCallback2 {

    public static final AppCrashHandler INSTANCE = new AppCrashHandler();

    @Override
    public void call() {
        SoulSwipeMainAct.doNothing();
    }
}
