package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Saves the typed name.
 */
public final class NameSaver implements Action1 {
    private final ProfileEditFrag frag;

    public NameSaver(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveName(frag, text);
    }
}
