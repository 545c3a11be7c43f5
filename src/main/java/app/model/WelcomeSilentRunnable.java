package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$4;

/**
 * Clears the wrapped activity's session through SessionUtil.clearSession and catches any Throwable
 * that this raises.
 */
public final class WelcomeSilentRunnable
    implements Runnable {
    private final WelcomeAct$4 wrapper;

    @Override
    public final void run() {
        try {
            // The session field is read when the runnable runs, not when it is built, so it clears
            // whichever session the activity holds at that moment.
            SessionUtil.clearSession(wrapper.welcomeAct.session);
        } catch (Throwable t) {
            // failures while clearing are ignored
        }
    }

    public WelcomeSilentRunnable(WelcomeAct$4 welcomeact$4) {
        wrapper = welcomeact$4;
    }
}
