/*
 * Click listener bound to one WelcomeAct; it forwards each click, with the clicked view, to
 * WelcomeAct.onThirdClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeClickListener3 implements View.OnClickListener {

    private final WelcomeAct welcomeAct;

    public WelcomeClickListener3(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void onClick(View view) {
        WelcomeAct.onThirdClick(this.welcomeAct, view);
    }
}
