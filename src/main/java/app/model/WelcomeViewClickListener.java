/*
 * Click listener bound to one WelcomeAct; it forwards each click and its view to
 * WelcomeAct.onViewClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeViewClickListener implements View.OnClickListener {

    private final WelcomeAct welcomeAct;

    public WelcomeViewClickListener(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void onClick(View view) {
        WelcomeAct.onViewClick(this.welcomeAct, view);
    }
}
