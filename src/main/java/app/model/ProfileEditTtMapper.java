package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import rx.functions.Func1;

/**
 * Lets every event of the edited user through. The source here is the user lookup, which answers
 * the user (null before the screen has read its id) and no event: that answer is no event, so the
 * editor does not close on it.
 */
public final class ProfileEditTtMapper implements Func1<Object, Boolean> {

    public static final ProfileEditTtMapper INSTANCE = new ProfileEditTtMapper();

    private ProfileEditTtMapper() {
    }

    @Override
    public final Boolean call(Object unit) {
        return unit instanceof DefaultHolder && ProfileEditAct.alwaysAccept((DefaultHolder) unit);
    }
}
