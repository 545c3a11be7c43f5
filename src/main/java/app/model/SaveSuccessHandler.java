package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * Applies a successful profile save on the screen that started it: the editor gets the saved and
 * the original user, the profile page is refreshed.
 */
public final class SaveSuccessHandler implements Action1<SaveResult> {

    private final ProfileFrag profileFrag;
    private final ProfileEditFrag editFrag;
    private final UserProfile7 saved;
    private final UserProfile7 original;

    public SaveSuccessHandler(ProfileFrag frag) {
        this.profileFrag = frag;
        this.editFrag = null;
        this.saved = null;
        this.original = null;
    }

    public SaveSuccessHandler(ProfileEditFrag frag, UserProfile7 saved, UserProfile7 original) {
        this.profileFrag = null;
        this.editFrag = frag;
        this.saved = saved;
        this.original = original;
    }

    @Override
    public final void call(SaveResult result) {
        if (editFrag != null) {
            ProfileEditFrag.onSaved(editFrag, saved, original, result);
        } else {
            ProfileFrag.refreshProfile(profileFrag);
        }
    }
}
