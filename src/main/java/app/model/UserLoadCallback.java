package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Loads the user and the one shown, for the basic info page.
 */
public final class UserLoadCallback implements Func0<Observable> {

    private final ProfileBasicInfoAct activity;

    public UserLoadCallback(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final Observable call() {
        return ProfileBasicInfoAct.loadUserPair(activity);
    }
}
