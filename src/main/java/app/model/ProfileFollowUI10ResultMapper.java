/*
 * Stateless Rx Func1 that maps each UserLimits value to the result of
 * ProfileFollowUI10Frag.getFollowerCount.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowUI10Frag;
import rx.functions.Func1;

public final class ProfileFollowUI10ResultMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileFollowUI10Frag.getFollowerCount((UserLimits) obj);
    }

    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ProfileFollowUI10ResultMapper INSTANCE = new ProfileFollowUI10ResultMapper();
}
