package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Takes the lucky badge out of a load state.
 */
public final class LuckyBadgeExtractor implements Func1<StatePair, LuckyBadge> {

    public static final LuckyBadgeExtractor ˊ = new LuckyBadgeExtractor();

    private LuckyBadgeExtractor() {
    }

    @Override
    public final LuckyBadge call(StatePair value) {
        return ProfileFrag.unwrapResult(value);
    }
}
