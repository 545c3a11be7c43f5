package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Adds the picked topic to the profile imprints.
 */
public final class TopicSelectedCallback implements rx.functions.Action1<Topic> {

    private final ProfileFrag frag;

    public TopicSelectedCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Topic topic) {
        ProfileFrag.addImprint(frag, topic);
    }
}
