package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Step of the hometown or tag chain that builds the dialog for the city list of the picked province.
 */
public final class CityStep implements Func1<DialogKeyController, Dialog2> {
    private final ProfileEditFrag frag;

    public CityStep(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Dialog2 call(DialogKeyController chain) {
        return ProfileEditFrag.createCityDialog(frag, chain);
    }
}
