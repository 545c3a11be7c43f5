/*
 * Runnable that captures a WelcomeAct and an EditText at construction; when run, it hands both to
 * WelcomeAct.onDevServerInput.
 */
package app.model;

import android.widget.EditText;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeEditTextRunnable implements Runnable {

    private final WelcomeAct welcomeAct;
    private final EditText editText;

    public WelcomeEditTextRunnable(WelcomeAct welcomeAct, EditText editText) {
        this.welcomeAct = welcomeAct;
        this.editText = editText;
    }

    @Override
    public final void run() {
        WelcomeAct.onDevServerInput(this.welcomeAct, this.editText);
    }
}
