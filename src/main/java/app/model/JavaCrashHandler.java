package app.model;

import com.p1.mobile.putong.newui.soul.SoulSwipeMainAct;

/** The debug entry that throws a Java exception on purpose, for the crash reports. */
public final class JavaCrashHandler implements VoidCallback2 {

    public static final JavaCrashHandler INSTANCE = new JavaCrashHandler();

    @Override
    public void call() {
        SoulSwipeMainAct.triggerTestCrash();
    }
}
