/*
 * Action1 that captures a fragment and a gift record, casts each incoming message to ChatMessage
 * and passes all three to ProfileFrag.onPresentSent.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDataConsumer3 implements Action1 {
    private final ProfileFrag frag;
    private final GiftRecord3 record;

    @Override
    public final void call(Object message) {
        ProfileFrag.onPresentSent(this.frag, this.record, (ChatMessage) message);
    }

    public ProfileDataConsumer3(ProfileFrag frag, GiftRecord3 record) {
        this.frag = frag;
        this.record = record;
    }
}
