/*
 * Stateless Rx Func1 that maps each UserLimits value to the result of ProfileLessInfoFrag.mapInfo.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import rx.functions.Func1;

public final class ProfileLessInfoInfoMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileLessInfoFrag.mapInfo((UserLimits) obj);
    }

    /**
     * The class has no state, so one shared instance is enough.
     */
    public static final ProfileLessInfoInfoMapper INSTANCE = new ProfileLessInfoInfoMapper();
}
