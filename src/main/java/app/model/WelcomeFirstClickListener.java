/*
 * Click listener that passes the WelcomeAct given at construction and the clicked view to
 * WelcomeAct.onOneKeyAuthClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeFirstClickListener implements View.OnClickListener {
    private final WelcomeAct activity;

    @Override
    public final void onClick(View arg) {
        WelcomeAct.onOneKeyAuthClick(this.activity, arg);
    }

    public WelcomeFirstClickListener(WelcomeAct activity) {
        this.activity = activity;
    }
}
