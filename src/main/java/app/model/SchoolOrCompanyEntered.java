package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Sets the typed school, or the company of one who works.
 */
public final class SchoolOrCompanyEntered implements Action1<String> {

    private final ProfileFrag frag;

    public SchoolOrCompanyEntered(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String text) {
        if (frag.editingUser.profile.education.active) {
            frag.editingUser.profile.education.school = ProfileFrag.trimText(text);
        } else {
            frag.editingUser.profile.work.company = ProfileFrag.trimText(text);
        }
        frag.bindProfile(frag.editingUser);
    }
}
