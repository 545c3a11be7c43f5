package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Lets a lucky badge load through only while the page is resumed and a badge is present.
 */
public final class LuckyBadgeShowFilter implements Func1<StatePair, Boolean> {

    private final ProfileFrag frag;

    public LuckyBadgeShowFilter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(StatePair value) {
        return ProfileFrag.handleLoadResult(frag, value);
    }
}
