package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the empty state's user once the user is loaded.
 */
public final class EmptyStateSubscriber implements Action1<UserProfile7> {

    private final ProfileFrag frag;

    public EmptyStateSubscriber(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(UserProfile7 value) {
        ProfileFrag.onEmptyStateUser(frag, value);
    }
}
