/*
 * Stateless Rx Func1 that maps each UserProfile7 to the result of ProfileLessInfoFrag.mapUser.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import rx.functions.Func1;

public final class ProfileLessInfoUserMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileLessInfoFrag.mapUser((UserProfile7) obj);
    }

    /**
     * Shared, since the class has no fields.
     */
    public static final ProfileLessInfoUserMapper INSTANCE = new ProfileLessInfoUserMapper();
}
