/*
 * Stateless Rx Func1 that maps each UserProfile7 to the value of ProfileFrag.getFavoriteList.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;
import rx.functions.Func1;

public final class ProfileFragFavoriteListMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileFrag.getFavoriteList((UserProfile7) obj);
    }

    /**
     * One instance is enough, since the class has no fields.
     */
    public static final ProfileFragFavoriteListMapper INSTANCE = new ProfileFragFavoriteListMapper();
}
