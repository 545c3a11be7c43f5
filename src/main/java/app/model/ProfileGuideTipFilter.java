package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Lets the guide through only when the tip may be shown.
 */
public final class ProfileGuideTipFilter implements Func1<Triple, Boolean> {

    private final ProfileFrag frag;

    public ProfileGuideTipFilter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(Triple value) {
        return ProfileFrag.canShowTip(frag, value);
    }
}
