package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Step of the hometown or tag chain that builds the dialog for the typed-in custom tag.
 */
public final class TagInputStep implements Func1<DialogKeyController, Dialog2> {
    private final ProfileEditFrag frag;

    public TagInputStep(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Dialog2 call(DialogKeyController chain) {
        return ProfileEditFrag.createTagInputDialog(frag, chain);
    }
}
