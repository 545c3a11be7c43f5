/*
 * List-item callback for a Dialog2 menu that binds a fragment, a RateLimit and a UserProfile7 at
 * creation, then forwards each selection to NewHomeBaseFrag.onDebugMenuItem.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeBaseMenuClickAction
        implements Dialog2.ListItemCallback {
    public HomeBaseMenuClickAction(NewHomeBaseFrag instance, RateLimit rateLimit, UserProfile7 userProfile) {
        this.instance = instance;
        this.rateLimit = rateLimit;
        this.userProfile = userProfile;
    }

    private final RateLimit rateLimit;
    private final NewHomeBaseFrag instance;
    private final UserProfile7 userProfile;

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        // Captured state goes first, followed by the dialog, view, position and text exactly as
        // the dialog delivered them.
        NewHomeBaseFrag.onDebugMenuItem(instance, rateLimit, userProfile, dialog, view, position, text);
    }
}
