package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Forgets the pending tip once it goes.
 */
public final class TipDismissListener implements Action1<String> {

    private final ProfileFrag frag;

    public TipDismissListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String tipId) {
        ProfileFrag.clearPendingText(frag, tipId);
    }
}
