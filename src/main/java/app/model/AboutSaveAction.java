package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Saves the text of the about field as the edited user's description.
 */
public final class AboutSaveAction implements Action1<String> {

    private final ProfileFrag frag;

    public AboutSaveAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String value) {
        frag.editingUser.description = value;
        ProfileFrag.retrySave(frag);
    }
}
