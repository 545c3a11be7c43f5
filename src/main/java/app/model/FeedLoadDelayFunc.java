package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps each value to the delay after loading.
 */
public final class FeedLoadDelayFunc implements Func1<Boolean, fNL> {

    public static final FeedLoadDelayFunc ˏ = new FeedLoadDelayFunc();

    private FeedLoadDelayFunc() {
    }

    @Override
    public final fNL call(Boolean value) {
        return ProfileFrag.delayAfterLoad(value);
    }
}
