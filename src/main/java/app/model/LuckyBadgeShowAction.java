package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Shows the lucky badge that was loaded.
 */
public final class LuckyBadgeShowAction implements Action1<LuckyBadge> {

    private final ProfileFrag frag;

    public LuckyBadgeShowAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(LuckyBadge value) {
        ProfileFrag.showLuckyBadge(frag, value);
    }
}
