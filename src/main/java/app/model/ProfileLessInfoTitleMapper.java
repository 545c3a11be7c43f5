/*
 * Stateless Rx Func1 that maps each String to the value ProfileLessInfoFrag.mapTitle returns.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import rx.functions.Func1;

public final class ProfileLessInfoTitleMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileLessInfoFrag.mapTitle((String) obj);
    }

    /**
     * One shared instance is enough, because the mapper holds no state.
     */
    public static final ProfileLessInfoTitleMapper INSTANCE = new ProfileLessInfoTitleMapper();
}
