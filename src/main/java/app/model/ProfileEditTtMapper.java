package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import rx.functions.Func1;

/**
 * Lets every event of the edited user through.
 */
public final class ProfileEditTtMapper implements Func1<DefaultHolder, Boolean> {

    public static final ProfileEditTtMapper INSTANCE = new ProfileEditTtMapper();

    private ProfileEditTtMapper() {
    }

    @Override
    public final Boolean call(DefaultHolder unit) {
        return ProfileEditAct.alwaysAccept(unit);
    }
}
