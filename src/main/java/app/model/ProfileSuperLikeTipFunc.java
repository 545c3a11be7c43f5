package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts a super like when it should and can.
 */
public final class ProfileSuperLikeTipFunc implements TwoArgFunc<Boolean, Boolean, Boolean> {

    private final ProfileFrag frag;

    public ProfileSuperLikeTipFunc(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(Boolean shouldLike, Boolean connected) {
        return ProfileFrag.tryStartSuperLike(frag, shouldLike, connected);
    }
}
