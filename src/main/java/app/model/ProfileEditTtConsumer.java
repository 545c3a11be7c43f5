package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditAct;

/**
 * Closes the editor on an event of the edited user.
 */
public final class ProfileEditTtConsumer implements Action1<DefaultHolder> {

    private final ProfileEditAct act;

    public ProfileEditTtConsumer(ProfileEditAct act) {
        this.act = act;
    }

    @Override
    public final void call(DefaultHolder unit) {
        ProfileEditAct.finishOnEvent(act, unit);
    }
}
