package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Reloads the profile under the recovered user id.
 */
public final class MatchRecoverReloadAction implements Action1<String> {

    private final ProfileFrag frag;

    public MatchRecoverReloadAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String value) {
        ProfileFrag.onRecoverSuccess(frag, value);
    }
}
