package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The profile's action presenter while the voice signature is edited: besides holding the user and
 * passing events on, it keeps the voice signature's view bound to that user.
 */
public final class VoiceSignaturePresenter extends ActionPresenter {

    private final VoicePresenter voice;

    public VoiceSignaturePresenter(VoiceSignatureView view, ProfileFrag frag) {
        this.voice = new VoicePresenter(view, frag);
    }

    @Override
    public final void bind(UserProfile7 user) {
        super.bind(user);
        voice.bind(user);
    }

    @Override
    public final void init() {
        super.init();
        voice.init();
    }
}
