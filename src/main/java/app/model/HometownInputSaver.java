package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Saves the typed hometown under the picked province.
 */
public final class HometownInputSaver implements Action1 {
    private final ProfileEditFrag frag;
    private final String province;

    public HometownInputSaver(ProfileEditFrag frag, String province) {
        this.frag = frag;
        this.province = province;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveHometown(frag, province, text);
    }
}
