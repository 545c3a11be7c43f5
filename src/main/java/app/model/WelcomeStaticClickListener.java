/*
 * Stateless click listener shared through INSTANCE; each click passes only the view to
 * WelcomeAct.onEmptyClick, without any activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeStaticClickListener implements View.OnClickListener {
    public static final WelcomeStaticClickListener INSTANCE = new WelcomeStaticClickListener();

    @Override
    public final void onClick(View view) {
        WelcomeAct.onEmptyClick(view);
    }
}
