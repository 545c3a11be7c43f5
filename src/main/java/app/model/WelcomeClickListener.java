/*
 * Click listener that forwards the clicked view, together with the WelcomeAct given at
 * construction, to WelcomeAct.onLandingButtonClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeClickListener implements View.OnClickListener {
    private final WelcomeAct activity;

    @Override
    public final void onClick(View view) {
        WelcomeAct.onLandingButtonClick(this.activity, view);
    }

    public WelcomeClickListener(WelcomeAct activity) {
        this.activity = activity;
    }
}
