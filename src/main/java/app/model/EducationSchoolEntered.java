package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Sets the typed school.
 */
public final class EducationSchoolEntered implements Action1<String> {

    private final ProfileFrag frag;

    public EducationSchoolEntered(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String text) {
        frag.editingUser.profile.education.school = ProfileFrag.trimText(text);
        frag.bindProfile(frag.editingUser);
    }
}
