package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Sets the typed place under the chosen region.
 */
public final class HometownTypedPlaceSaver implements Action1<String> {

    private final ProfileFrag frag;
    private final String region;

    public HometownTypedPlaceSaver(ProfileFrag frag, String region) {
        this.frag = frag;
        this.region = region;
    }

    @Override
    public final void call(String place) {
        ProfileFrag.applyJoinedText(frag, region, place);
    }
}
