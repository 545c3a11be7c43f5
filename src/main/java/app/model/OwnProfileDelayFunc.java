package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps each value to a stream that emits after a short delay.
 */
public final class OwnProfileDelayFunc implements Func1<Boolean, fNL> {

    public static final OwnProfileDelayFunc ˊ = new OwnProfileDelayFunc();

    private OwnProfileDelayFunc() {
    }

    @Override
    public final fNL call(Boolean value) {
        return ProfileFrag.delayFrame(value);
    }
}
