package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.ArrayList;

/**
 * First step: the single choice among the tags.
 */
public final class TagAnswerPickStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final ArrayList<String> tags;
    private final TrackingEvent tracker;

    public TagAnswerPickStep(ProfileFrag frag, ArrayList<String> tags, TrackingEvent tracker) {
        this.frag = frag;
        this.tags = tags;
        this.tracker = tracker;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildSingleChoice(frag, tags, tracker, c);
    }
}
