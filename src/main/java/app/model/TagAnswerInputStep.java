package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.ArrayList;

/**
 * Second step: the answer to the chosen tag.
 */
public final class TagAnswerInputStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final ArrayList<UserTag> tags;
    private final TrackingEvent tracker;

    public TagAnswerInputStep(ProfileFrag frag, ArrayList<UserTag> tags, TrackingEvent tracker) {
        this.frag = frag;
        this.tags = tags;
        this.tracker = tracker;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildItemPicker(frag, tags, tracker, c);
    }
}
