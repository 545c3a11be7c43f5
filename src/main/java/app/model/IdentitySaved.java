package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Applies the saved education identity.
 */
public final class IdentitySaved implements Action1<SaveResult> {

    private final ProfileFrag frag;
    private final String educationLevel;

    public IdentitySaved(ProfileFrag frag, String educationLevel) {
        this.frag = frag;
        this.educationLevel = educationLevel;
    }

    @Override
    public final void call(SaveResult result) {
        ProfileFrag.onSaveSuccess(frag, educationLevel, result);
    }
}
