/*
 * Passes each Boolean it receives, together with the captured fragment, to
 * ProfileFrag.updateEmptyState.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragEmptyStateConsumer implements ValueConsumer {
    private final ProfileFrag fragment;

    public ProfileFragEmptyStateConsumer(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // A value that is not a Boolean throws ClassCastException.
        ProfileFrag.updateEmptyState(fragment, (Boolean) obj);
    }
}
