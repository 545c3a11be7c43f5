/*
 * Runs after a successful sign-in. It records an analytics event, starts the tutorial intent of
 * the chosen main screen, closes the welcome activity and logs its session id.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class NavigateToMainAction implements VoidCallback2 {

    private final WelcomeAct$3 outer;

    @Override
    public final void call() {
        PutongApp.EventTracker.logEvent(true, "fb_auth_continue_valid_signin", true, new Object[0]);
        Intent intent;
        // The older main screen is used only when both experiment checks return false; if either
        // is true, the new main screen opens.
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
            intent = MainAct.createTutorialIntent(this.outer.val$act, false, true);
        } else {
            intent = NewMainAct.createTutorialIntent(this.outer.val$act, false, true);
        }

        this.outer.val$act.startActivity(intent);
        // Finishing the welcome activity after starting the main screen keeps back navigation from
        // returning to it.
        this.outer.val$act.finish();
        ErrorLogger2.logSession(this.outer.val$act.sessionId);
    }

    public NavigateToMainAction(WelcomeAct$3 outer) {
        this.outer = outer;
    }
}
