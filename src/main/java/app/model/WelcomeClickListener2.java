/*
 * A click listener that forwards the captured activity and the clicked view to
 * WelcomeAct.onWechatLoginClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeClickListener2
    implements android.view.View.OnClickListener {
    private final WelcomeAct activity;

    public WelcomeClickListener2(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void onClick(View view) {
        WelcomeAct.onWechatLoginClick(activity, view);
    }
}
