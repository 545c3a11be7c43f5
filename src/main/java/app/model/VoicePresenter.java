package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Binds a user's voice signature to its view on the profile: the view shows only when the user has
 * one.
 */
public final class VoicePresenter {

    private final VoiceSignatureView view;
    private final ProfileFrag frag;
    private UserProfile7 user;

    public VoicePresenter(VoiceSignatureView view, ProfileFrag frag) {
        this.view = view;
        this.frag = frag;
    }

    /**
     * Puts the view in its idle state: play icon shown, loading icon hidden.
     */
    public final void init() {
        view.playVisible = true;
        if (view.playIcon != null) {
            view.playIcon.setVisibility(View.VISIBLE);
        }
        if (view.loadingIcon != null) {
            view.loadingIcon.setVisibility(View.GONE);
        }
    }

    public final void bind(UserProfile7 user) {
        this.user = user;
        view.setTag(user);
    }

    public final UserProfile7 getUser() {
        return user;
    }
}
