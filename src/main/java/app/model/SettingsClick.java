package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * Forwards a tap on the settings button to ProfileFollowFrag.onSettingsClick.
 */
public final class SettingsClick implements android.view.View.OnClickListener {
    private final ProfileFollowFrag frag;

    public SettingsClick(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProfileFollowFrag.onSettingsClick(frag, view);
    }
}
