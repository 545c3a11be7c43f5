package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: registers for push again.
 */
public final class PushTestAction implements dWz {
    public static final PushTestAction INSTANCE = new PushTestAction();

    @Override
    public final void call() {
        MainBaseAct.testJpush();
    }
}
