package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Step of the hometown or tag chain that builds the dialog for the province list.
 */
public final class ProvinceStep implements Func1<DialogKeyController, Dialog2> {
    private final ProfileEditFrag frag;

    public ProvinceStep(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Dialog2 call(DialogKeyController chain) {
        return ProfileEditFrag.createProvinceDialog(frag, chain);
    }
}
