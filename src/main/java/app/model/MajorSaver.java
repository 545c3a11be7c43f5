package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Saves the typed major.
 */
public final class MajorSaver implements Action1 {
    private final ProfileEditFrag frag;

    public MajorSaver(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveMajor(frag, text);
    }
}
