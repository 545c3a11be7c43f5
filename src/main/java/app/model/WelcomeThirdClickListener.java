/*
 * Click listener that passes the WelcomeAct given at construction and the clicked view to
 * WelcomeAct.onThirdButtonClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeThirdClickListener implements View.OnClickListener {
    private final WelcomeAct activity;

    @Override
    public final void onClick(View arg) {
        WelcomeAct.onThirdButtonClick(this.activity, arg);
    }

    public WelcomeThirdClickListener(WelcomeAct activity) {
        this.activity = activity;
    }
}
