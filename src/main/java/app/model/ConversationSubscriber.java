package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Refreshes the profile's buttons when the conversation with the viewed user changes.
 */
public final class ConversationSubscriber implements Action1<Object> {

    private final ProfileFrag frag;

    public ConversationSubscriber(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        frag.refreshDisplay();
    }
}
