package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Sets the typed major.
 */
public final class MajorEntered implements Action1<String> {

    private final ProfileFrag frag;

    public MajorEntered(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String text) {
        frag.editingUser.profile.education.major = ProfileFrag.trimText(text);
        frag.bindProfile(frag.editingUser);
    }
}
