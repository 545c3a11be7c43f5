package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps the timer tick to the guide state stream.
 */
public final class clO implements Func1<Long, fNL> {

    public static final clO ˎ = new clO();

    private clO() {
    }

    @Override
    public final fNL call(Long value) {
        return ProfileFrag.buildSyncObservable(value);
    }
}
