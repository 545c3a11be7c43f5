package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the picked debug dialog.
 */
public final class HomeDebugDialogPickAction implements Dialog2.ListItemCallback {

    private final NewHomeBaseFrag frag;
    private final RateLimit likeLimit;
    private final UserProfile profile;

    public HomeDebugDialogPickAction(NewHomeBaseFrag frag, RateLimit likeLimit, UserProfile profile) {
        this.frag = frag;
        this.likeLimit = likeLimit;
        this.profile = profile;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        NewHomeBaseFrag.onDebugDialogPicked(frag, likeLimit, profile, dialog, view, which, text);
    }
}
