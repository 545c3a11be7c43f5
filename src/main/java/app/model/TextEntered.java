package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Keeps the typed text and shows it.
 */
public final class TextEntered implements Action1<String> {

    private final ProfileFrag frag;
    private final Setter setter;

    public TextEntered(ProfileFrag frag, Setter setter) {
        this.frag = frag;
        this.setter = setter;
    }

    @Override
    public final void call(String text) {
        setter.call(text);
        frag.bindProfile(frag.editingUser);
    }
}
