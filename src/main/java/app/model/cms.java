package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Takes the lucky badge out of a load state.
 */
public final class cms implements Func1<StatePair, LuckyBadge> {

    public static final cms ˊ = new cms();

    private cms() {
    }

    @Override
    public final LuckyBadge call(StatePair value) {
        return ProfileFrag.unwrapResult(value);
    }
}
