/*
 * Click listener that passes the WelcomeAct given at construction and the clicked view to
 * WelcomeAct.onSecondButtonClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeSecondClickListener implements View.OnClickListener {
    private final WelcomeAct activity;

    @Override
    public final void onClick(View view) {
        WelcomeAct.onSecondButtonClick(this.activity, view);
    }

    public WelcomeSecondClickListener(WelcomeAct activity) {
        this.activity = activity;
    }
}
