/*
 * Casts each value to ImageInfo.ImageUrl and passes it, with the captured fragment, to
 * ProfileFrag.showBubbleGuide.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragBubbleGuideConsumer implements ValueConsumer {
    /**
     * Stays reachable for as long as this consumer is.
     */
    private final ProfileFrag fragment;

    public ProfileFragBubbleGuideConsumer(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.showBubbleGuide(fragment, (ImageInfo.ImageUrl) obj);
    }
}
