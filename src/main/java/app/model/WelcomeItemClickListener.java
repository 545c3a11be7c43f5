/*
 * A list-item callback that forwards the dialog, the item view, the selected index and the item
 * text to WelcomeAct.onDevServerSelected, together with the captured activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeItemClickListener
    implements Dialog2.ListItemCallback {
    private final WelcomeAct activity;

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int i, CharSequence c) {
        WelcomeAct.onDevServerSelected(activity, dialog, view, i, c);
    }

    public WelcomeItemClickListener(WelcomeAct welcomeact) {
        activity = welcomeact;
    }
}
