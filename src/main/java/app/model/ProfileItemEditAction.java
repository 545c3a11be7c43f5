package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * Saves the edited text of a profile item.
 */
public final class ProfileItemEditAction implements Action1<String> {

    private final ProfileFrag frag;
    private final ProfileItem item;

    public ProfileItemEditAction(ProfileFrag frag, ProfileItem item) {
        this.frag = frag;
        this.item = item;
    }

    @Override
    public final void call(String value) {
        item.value = value;
        ProfileFrag.retrySave(frag);
    }
}
