package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Adds the typed answer to the tag.
 */
public final class TagAnswerAddAction implements Action1<String> {

    private final ProfileFrag frag;
    private final UserTag config;

    public TagAnswerAddAction(ProfileFrag frag, UserTag config) {
        this.frag = frag;
        this.config = config;
    }

    @Override
    public final void call(String value) {
        ProfileFrag.addTagValue(frag, config, value);
    }
}
