package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * Reports a failed profile save to the screen that started it.
 */
public final class SaveErrorHandler implements Action1<Throwable> {

    private final ProfileFrag profileFrag;
    private final ProfileEditFrag editFrag;

    public SaveErrorHandler(ProfileFrag frag) {
        this.profileFrag = frag;
        this.editFrag = null;
    }

    public SaveErrorHandler(ProfileEditFrag frag) {
        this.profileFrag = null;
        this.editFrag = frag;
    }

    @Override
    public final void call(Throwable error) {
        if (editFrag != null) {
            ProfileEditFrag.onSaveFailed(editFrag, error);
        } else {
            ProfileFrag.showError(profileFrag, error);
        }
    }
}
