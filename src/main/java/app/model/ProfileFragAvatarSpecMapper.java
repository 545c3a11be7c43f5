/*
 * Stateless Rx Func1 that maps each UserProfile7 to the value ProfileFrag.buildAvatarSpec returns.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;
import rx.functions.Func1;

public final class ProfileFragAvatarSpecMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileFrag.buildAvatarSpec((UserProfile7) obj);
    }

    /**
     * One instance is reused, since the class has no fields.
     */
    public static final ProfileFragAvatarSpecMapper INSTANCE = new ProfileFragAvatarSpecMapper();
}
