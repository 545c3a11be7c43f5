package app.model;

import com.p1.mobile.putong.ui.gift.GiftAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the gifts page from the profile.
 */
public final class GiftAction implements LoadCallback {

    private final ProfileFrag frag;

    public GiftAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        frag.startActivity(GiftAct.createIntent(frag.act(), 0, "profile"));
    }
}
