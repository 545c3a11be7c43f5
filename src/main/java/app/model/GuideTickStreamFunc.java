package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps the timer tick to the guide state stream.
 */
public final class GuideTickStreamFunc implements Func1<Long, fNL> {

    public static final GuideTickStreamFunc ˎ = new GuideTickStreamFunc();

    private GuideTickStreamFunc() {
    }

    @Override
    public final fNL call(Long value) {
        return ProfileFrag.buildSyncObservable(value);
    }
}
